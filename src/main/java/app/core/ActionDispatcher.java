/*
 * Packs many small one-argument callbacks into one UnaryFunction, with the case chosen by the
 * integer kind fixed at construction. invoke casts its argument to the type that case expects and
 * returns either a derived value or Unit. Cases read Compose composition locals to build scroll
 * and input-mode values, convert between packed offsets and two-float vectors, copy status items
 * with chosen fields changed, walk key-value nodes, step SQLite statements and set semantics
 * properties. Any kind outside 0–28 falls to the default case, which fills a keyframe spec. The
 * only state is kind, so an instance can be reused across calls.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import app.compose.DefaultInputMode;
import app.compose.TelevisionInputMode;
import app.gesture.GestureDefaults;
import app.gesture.PackedOffset;
import app.status.ScrollDefaults;
import app.status.ScrollKey;
import app.status.ScrollPosition;
import collections.GrowableList;
import com.fenbevex.calreno.entity.Poll;
import com.fenbevex.calreno.entity.Status;

import database.CursorSource;
import androidx.sqlite.SQLiteStatement;

import functions.UnaryFunction;
import geometry.Extent;
import geometry.PackedPoint;
import androidx.compose.runtime.MutableState;
import host.HostView;
import lang.InvalidCallException;
import kotlin.Unit;
import model.Element;
import motion.Curves;
import pointer.PointerInput;
import kotlin.reflect.KProperty;
import semantics.NodeRole;
import semantics.PropertyKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProps;
import text.TextLayout;
import app.viewdata.StatusExtra;
import app.viewdata.ClearedValue;
import app.viewdata.StatusItem;
import tree.KeyValueNode;

public final class ActionDispatcher implements UnaryFunction {
    /**
     * Selects the branch in invoke; any value without its own case, negatives included, runs the
     * keyframe default.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The source is ignored; this constructor always yields kind 22.
     */
    public ActionDispatcher(CursorSource source) {
        this.kind = 22;
    }

    /**
     * Each case casts obj to its own type, so passing the wrong type throws ClassCastException
     * before any work is done.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object context = null;
        Object result = null;
        switch (this.kind) {
            case 0:
                ((MutableState) obj).setValue(null);
                return unit;
            case 1:
                ((HostView) obj).refresh();
                return unit;
            case 2:
                TextLayout it = (TextLayout) obj;
                return unit;
            case 3:
                ((Long) obj).getClass();
                return unit;
            case 4:
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) obj;
                // A ScrollKey is built only when an overscroll configuration is provided; without
                // one the case returns null.
                int mode = ScrollDefaults.MODE;
                ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context2 = (Context) scope.getCurrentValue(contextKey);
                Density density = (Density) scope.getCurrentValue(CompositionLocalsKt.getLocalDensity());
                OverscrollConfiguration settings = (OverscrollConfiguration) scope.getCurrentValue(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                if (settings != null) {
                    result = new ScrollKey(context2, density, ScrollKey.glowColor(settings), settings.getDrawPadding());
                }
                return result;
            case 5:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                NodeRole role = NodeRole.STANDARD;
                KProperty[] properties = SemanticsProps.PROPERTIES;
                PropertyKey roleKey = SemanticsKeys.ROLE;
                KProperty property = SemanticsProps.PROPERTIES[1];
                // Marks the receiver's role as the standard node role.
                roleKey.setValue(receiver, role);
                return unit;
            case 6:
                int intValue = (Integer) obj;
                return new ScrollPosition(intValue);
            case 7:
                Extent extent = (Extent) obj;
                // Yields true only for a null extent.
                return Boolean.valueOf(extent == null);
            case 8:
                // Prepends a fixed two-character prefix to the string; a null argument would throw
                // rather than concatenate.
                return "\u2022 ".concat((String) obj);
            case 9:
                Element parent = ((KeyValueNode) obj).parent;
                // Returns the parent only when it is itself a KeyValueNode; any other parent type,
                // or none, gives null.
                return parent instanceof KeyValueNode ? (KeyValueNode) parent : null;
            case 10:
                KeyValueNode node = (KeyValueNode) obj;
                // String concatenation renders a null key or value as the text null rather than
                // failing.
                return node.key + "=" + node.value;
            case 11:
                CompositionLocalAccessorScope scope2 = (CompositionLocalAccessorScope) obj;
                ProvidableCompositionLocal contextKey2 = AndroidCompositionLocals_androidKt.getLocalContext();
                // Walks down the wrapper chain until an Activity is found. Activity is itself a
                // ContextWrapper, so the check inside the loop still sees it. A context that is
                // not a wrapper ends the loop at once and the case returns null.
                for (Context context3 = (Context) scope2.getCurrentValue(contextKey2); context3 instanceof ContextWrapper;
                        context3 = ((ContextWrapper) context3).getBaseContext()) {
                    if (context3 instanceof Activity) {
                        context = context3;
                        break;
                    }
                }
                return (Activity) context;
            case 12:
                // The packed long holds the x float's bits in the high 32 bits and the y float's
                // bits in the low 32; for example Offset(1f, 0f) packs as 0x3F80000000000000.
                long packed = ((Offset) obj).getPackedValue();
                // both coordinates set, i.e. not the unspecified marker value
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)))
                        : GestureDefaults.UNSPECIFIED;
            case 13:
                AnimationVector2D point = (AnimationVector2D) obj;
                // Reverses case 12's split: v1 goes to the high half and v2 to the low half, and
                // the mask keeps v2's sign bit from spreading into the high half.
                return new PackedPoint(Float.floatToRawIntBits(point.getV2()) & 4294967295L | ((long) Float.floatToRawIntBits(point.getV1()) << 32));
            case 14:
                long longValue = (Long) obj;
                return new PackedOffset(longValue);
            case 15:
                return StatusItem.copy((StatusItem) obj, null, false, false, false, null, false, null, 959);
            case 16:
                return StatusItem.copy((StatusItem) obj, null, false, false, false, null, false, null, 959);
            case 17:
                StatusItem entrySource = (StatusItem) obj;
                Status status2 = entrySource.status;
                Poll poll = status2.poll;
                return StatusItem.copy(entrySource,
                        Status.copy(status2, null, poll != null ? Poll.copy(poll, null, false, false, null, 383) : null, null,
                                2080374783), false, false, false, null, false, null, 1022);
            case 18:
                StatusItem item = (StatusItem) obj;
                StatusExtra details = item.extra;
                StatusExtra copiedDetails = null;
                if (details != null) {
                    // With no extra, copiedDetails stays null and the item copy receives null for
                    // that field.
                    copiedDetails = StatusExtra.copy(details, null, 3);
                }
                return StatusItem.copy(item, null, false, false, false, null, false, copiedDetails, 511);
            case 19:
                return StatusItem.copy((StatusItem) obj, null, false, false, false, ClearedValue.INSTANCE, false, null, 959);
            case 20:
                CompositionLocalAccessorScope scope3 = (CompositionLocalAccessorScope) obj;
                ProvidableCompositionLocal contextKey3 = AndroidCompositionLocals_androidKt.getLocalContext();
                // Devices that report the leanback feature get the television input mode; all
                // others get the default mode.
                if (!((Context) scope3.getCurrentValue(contextKey3)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    result = DefaultInputMode.VALUE;
                } else {
                    result = TelevisionInputMode.VALUE;
                }
                return result;
            case 21:
                // True for every pointer type except 2.
                return Boolean.valueOf(((PointerInput) obj).type != 2);
            case 22:
                SQLiteStatement row = (SQLiteStatement) obj;
                throw new InvalidCallException();
            case 23:
                // Advances the statement by one row and returns whether a row was available.
                return ((SQLiteStatement) obj).step();
            case 24:
                SQLiteStatement statement = (SQLiteStatement) obj;
                GrowableList list = new GrowableList();
                // Reads column 0 of every remaining row; the cast to int keeps only the low 32
                // bits of each long.
                while (statement.step()) {
                    list.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return com.bumptech.glide.e_2.e(list);
            case 25:
                SemanticsProps.setKind((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 26:
                SemanticsProps.applyFlag((SemanticsPropertyReceiver) obj);
                return unit;
            case 27:
                SemanticsProps.setKind((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 28:
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                return unit;
            default:
                KeyframesSpec.KeyframesSpecConfig spec = (KeyframesSpec.KeyframesSpecConfig) obj;
                // The timeline runs for 6000 ms. Each 1500 ms quarter spends 300 ms moving to the
                // next value, then holds it for 1200 ms. For example, the value reaches 90 at 300
                // ms, stays there until 1500 ms and reaches 180 at 1800 ms.
                spec.setDurationMillis(6000);
                // The easing is attached to the keyframe at 90, so it governs the segment from 300
                // ms to 1500 ms; the other segments keep the spec's default easing.
                spec.using(spec.at(90.0f, 300), Curves.DEFAULT);
                spec.at(90.0f, 1500);
                spec.at(180.0f, 1800);
                spec.at(180.0f, 3000);
                spec.at(270.0f, 3300);
                spec.at(270.0f, 4500);
                spec.at(360.0f, 4800);
                spec.at(360.0f, 6000);
                return unit;
        }
    }
}
