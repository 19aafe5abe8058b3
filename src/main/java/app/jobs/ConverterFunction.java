/*
 * One function object whose kind, fixed at construction, picks one of many unrelated conversions
 * applied to the argument of b. Kinds 0 and 1 give the content type and key of timeline list rows,
 * as PageLoader uses them. Kind 2 maps an HTML entity name to its character. Kinds 12 to 16 return
 * altered copies of status items or statuses. Kinds 19 and up convert between animation vectors
 * and floats, ints, Dp or packed two-float values. Where a kind casts its argument, a value of
 * another type throws ClassCastException.
 */
package app.jobs;

import app.html.HtmlEntities;
import app.viewdata.ClearedValue;
import app.viewdata.StatusExtra;
import app.viewdata.StatusItem;
import app.viewdata.TimelineItem;

import com.fenbevex.calreno.entity.Poll;
import com.fenbevex.calreno.entity.Status;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.unit.Dp;

import okio.Path;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConverterFunction implements gj.c_2 {
    /**
     * Selects the branch in b; any value other than 0 to 28 falls to the default branch, which
     * expects an AnimationVector2D.
     */
    public final int kind;

    public ConverterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0:
                // Content type for the lazy list: status rows share one type and every other item
                // gets "loadMore", so Compose reuses row compositions only between rows of the
                // same type.
                return ((TimelineItem) value) instanceof StatusItem ? "concrete" : "loadMore";
            case 1:
                // The row key is the item's id; PageLoader matches visible rows against an id
                // through this key.
                return ((TimelineItem) value).getId();
            case 2:
                String name = (String) value;
                // A negative index is treated as not found, and null is returned for the name.
                int index = com.bumptech.glide.c_2.o(HtmlEntities.ENTITY_NAMES, name);
                String result = null;
                if (index >= 0) {
                    int codePoint = HtmlEntities.CODE_POINTS[index];
                    // Code points above 65535 don't fit in one Java char, so they take two chars.
                    if (codePoint > 65535) {
                        // Encode as a UTF-16 surrogate pair.
                        int offset = codePoint - 65536;
                        // Example: for 0x1F600 the offset is 0xF600, so the high char is 0xD800 +
                        // 0x3D = 0xD83D and the low char is 0xDC00 + 0x200 = 0xDE00.
                        final char[] surrogatePair = {(char) ((offset >>> 10) + 55296), (char) ((offset & 1023) + 56320)};
                        result = new String(surrogatePair);
                    } else {
                        result = String.valueOf((char) codePoint);
                    }
                }
                return result;
            case 3:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) value;
                // Any context element that isn't a CoroutineDispatcher gives null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            case 4:
                okio.internal.ZipEntry entry = (okio.internal.ZipEntry) value;
                Path defaults = rk.g_2.n;
                return n5.b_2.o(entry.getCanonicalPath());
            case 5:
                return Boolean.TRUE;
            case 6:
                return new t1.d_2((Map) value);
            case 7:
                return value;
            case 8:
                // Each entry of u1.l.i is called with the value while the snapshot lock is held;
                // the list size is read once, before the loop.
                synchronized (SnapshotKt.getLock()) {
                    Object observers = u1.l.i;
                    int size = ((Collection) observers).size();
                    for (int i = 0; i < size; i++) {
                        ((gj.c_2) ((List) observers).get(i)).b(value);
                    }
                }
                return qi.m.a;
            case 9:
                SnapshotIdSet snapshotEvent = (SnapshotIdSet) value;
                ConverterFunction observer = (ConverterFunction) u1.l.a;
                return qi.m.a;
            case 10:
                return ((ue.d_2) value).a;
            case 11:
                return (coil3.compose.AsyncImagePainter.State) value;
            case 12:
                return StatusItem.copy((StatusItem) value, null, false, false, false, null, false, null, 959);
            case 13:
                StatusExtra extraCopy = null;
                StatusItem statusItem = (StatusItem) value;
                StatusExtra extra = statusItem.extra;
                if (extra != null) {
                    // The extra is copied only when present; a status item without extra passes
                    // null to the copy.
                    extraCopy = StatusExtra.copy(extra, null, 3);
                }
                return StatusItem.copy(statusItem, null, false, false, false, null, false, extraCopy, 511);
            case 14:
                // Same copy call as kind 12, but ClearedValue.INSTANCE goes in the sixth position.
                return StatusItem.copy((StatusItem) value, null, false, false, false, ClearedValue.INSTANCE, false, null, 959);
            case 15:
                return StatusItem.copy((StatusItem) value, null, false, false, false, null, false, null, 959);
            case 16:
                Status status = (Status) value;
                Poll poll = status.poll;
                // A status with no poll keeps null, which is passed as is to the status copy.
                if (poll != null) {
                    poll = Poll.copy(poll, null, false, false, null, 383);
                }
                return Status.copy(status, null, poll, null, 2080374783);
            case 17:
                AnimationScope animationScope = (AnimationScope) value;
                return qi.m.a;
            case 18:
                ((gj.a_2) value).a();
                return qi.m.a;
            case 19:
                // The boxed Float, or the Integer in kind 20, unboxes into the vector's single
                // float component.
                return new AnimationVector1D((Float) value);
            case 20:
                return new AnimationVector1D((Integer) value);
            case 21:
                // The cast truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2.
                return Integer.valueOf((int) ((AnimationVector1D) value).getValue());
            case 22:
                return new AnimationVector1D(((Dp) value).getValue());
            case 23:
                return s3.f_2.create(((AnimationVector1D) value).getValue());
            case 24:
                // The high 32 bits of the long hold the first float's raw bits and the low 32 bits
                // the second's; the mask keeps only the low half.
                long packed = s3.g_2.a(value);
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            case 25:
                AnimationVector2D vector = (AnimationVector2D) value;
                // Reverse of kind 24. The low half is masked so that a negative second float
                // doesn't sign-extend over the high half: v1 = 1.0f (0x3F800000) and v2 = -1.0f
                // (0xBF800000) pack to 0x3F800000BF800000.
                return s3.g_2.create((long) Float.floatToRawIntBits(vector.getV1()) << 32 | Float.floatToRawIntBits(vector.getV2()) & 4294967295L);
            case 26:
                long packed2 = c2.e_2.a(value);
                // Same unpacking as kind 24, here for c2.e_2 values; kind 27 is its reverse.
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed2 >> 32)), Float.intBitsToFloat((int) (packed2 & 4294967295L)));
            case 27:
                AnimationVector2D vector2 = (AnimationVector2D) value;
                return c2.e_2.create((long) Float.floatToRawIntBits(vector2.getV1()) << 32 | Float.floatToRawIntBits(vector2.getV2()) & 4294967295L);
            case 28:
                long packed3 = c2.b_2.a(value);
                // Same unpacking for c2.b_2 values; the default branch packs them back.
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed3 >> 32)), Float.intBitsToFloat((int) (packed3 & 4294967295L)));
            default:
                AnimationVector2D vector3 = (AnimationVector2D) value;
                return c2.b_2.create((long) Float.floatToRawIntBits(vector3.getV1()) << 32 | Float.floatToRawIntBits(vector3.getV2()) & 4294967295L);
        }
    }
}
