/*
 * Wraps one untyped value together with an integer type tag, and depending on the constructor the
 * wrapper acts as several things: an Android ContentInfo or ContentInfo.Builder adapter, a diff
 * token writer, a Glide job factory, a spring or arc animation holder, a depth-sorted node set, an
 * ID3 tag reader, or a clipboard, autofill or splash-theme helper. Each method casts value to the
 * one kind it expects, so calling a method meant for another kind throws ClassCastException. Only
 * g, getItem and toString switch on type; every other method relies on the caller knowing what
 * value holds.
 */
package app.ui.splash;

import app.core.ColorHolder;
import app.core.ContextTask;

import app.animation.DispatchFunction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.core.widget.NestedScrollView;

import com.fenbevex.calreno.MainActivity;
import com.fenbevex.calreno.R;

import g6.l;
import g6.t;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import q.c3_2;

import re.CoroutineUtils;

import v2.d0_2;
import v2.j1_2;

import com.bumptech.glide.load.engine.EngineJobsAccess;
import com.bumptech.glide.load.engine.Engine;

import vi.i_2;

import w2.f2_2;

import xd.j_2;
import xd.k_2;

import y.c0_2;
import y.e0_2;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import z.g_2;
import z.l1_2;
import z.n1_2;
import z.o1_2;
import z.p_2;
import z.q_2;
import z.x_2;
import z.y_2;

import app.support.e_2;
import app.support.f_2;

public class ContentWrapper implements qb.a_2, k_2, vk.a_2, CoroutineUtils, n1_2, z4.c_2, e_2 {

    /**
     * Set by every constructor; the (int, Object), (int, boolean), (int) and (Context, int)
     * constructors take it from the caller, and the others fix it (for example 28 for a
     * ContentInfo, 27 for a ContentInfo.Builder).
     */
    public final int type;
    /**
     * The wrapped object, cast by each method to the kind it needs; start is the only method that
     * replaces it after construction.
     */
    public Object value;

    public ContentWrapper(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Builds an f2_2 of kind 6 from the wrapped hg.c_2 and the query string, runs it through
     * rj.v_2.A with i_2.i, and casts the result to List.
     */
    @Override
    public List R(String str) {
        return (List) rj.v_2.A(i_2.i, new f2_2(6, (hg.c_2) this.value, str, null));
    }

    /**
     * The getClass call makes a wrapper whose value is null throw NullPointerException, and a
     * value that is not an o1_2 throw ClassCastException; otherwise the answer is false.
     */
    @Override
    public boolean a() {
        ((o1_2) this.value).getClass();
        return false;
    }

    @Override
    public Uri b() {
        // The getters on this and the next few methods read straight from a wrapped platform
        // ContentInfo (type 28).
        return ((ContentInfo) this.value).getLinkUri();
    }

    @Override
    public f_2 build() {
        // Turns the wrapped platform builder (type 27) into a ContentInfo and returns it inside an
        // f_2 holding a new type-28 wrapper.
        ContentInfo contentInfo = ((ContentInfo.Builder) this.value).build();
        return new f_2(new ContentWrapper(contentInfo));
    }

    @Override
    public long c(p_2 first, p_2 second, p_2 third) {
        // c, h, i and n forward unchanged to the o1_2 animation held by a type-24 wrapper.
        return ((o1_2) this.value).c(first, second, third);
    }

    @Override
    public int d() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public ClipData e() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void end() {
        // end expects the ContextTask created by start; it flushes the writer held in that task's
        // k field.
        ContextTask contextTask = (ContextTask) this.value;
        if (contextTask == null) {
            contextTask = null;
        }
        contextTask.getClass();
        // A failed flush is swallowed, so end itself never throws IOException.
        try {
            ((java.io.Writer) ((xmlwriter.AbstractXmlWriter) contextTask.k).writer).flush();
        } catch (IOException ignored) {
        }
    }

    /**
     * Writes one diff token through the ContextTask set up by start, choosing from the operation
     * and the token's kind whether to write it bare, wrap it in an insert or delete tag, or drop
     * it.
     */
    @Override
    public void f(vk.f_2 operation, Object obj) {
        ContextTask fallback = null;
        org.pageseeder.diffx.token.XMLToken token = (org.pageseeder.diffx.token.XMLToken) obj;
        // When operation.i is false the token is always written as is, whatever its kind.
        if (!operation.i) {
            ContextTask current = (ContextTask) this.value;
            (current != null ? current : null).write(token);
            return;
        }
        // Tokens for which hj.k_2.a matches dl.e_2.e are kept only for INS; under any other
        // operation they are dropped without output.
        if (hj.k_2.a(token, dl.e_2.e)) {
            if (operation == vk.f_2.INS) {
                ContextTask matched = (ContextTask) this.value;
                (matched != null ? matched : null).write(token);
                return;
            }
            return;
        }
        // Kind 0 is wrapped: ordinal 0 opens "calreno-ins", ordinal 1 opens "calreno-del". Any other
        // ordinal writes the token with no tag, but a() is still called after it. Kinds 3 and 4
        // are always written.
        switch (g_2.d(token.getType())) {
            case 0:
                String tag = null;
                int ordinal = operation.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        tag = "calreno-del";
                    }
                } else {
                    tag = "calreno-ins";
                }
                // The tag is opened through f before the token, and a() follows the token so the
                // written token sits inside the tag.
                if (tag != null) {
                    ContextTask tagWriter = (ContextTask) this.value;
                    if (tagWriter == null) {
                        tagWriter = null;
                    }
                    tagWriter.f(tag);
                }
                ContextTask tokenWriter = (ContextTask) this.value;
                if (tokenWriter == null) {
                    tokenWriter = null;
                }
                tokenWriter.write(token);
                ContextTask closingWriter = (ContextTask) this.value;
                if (closingWriter != null) {
                    fallback = closingWriter;
                }
                fallback.a();
                return;
            case 1:
            case 2:
            default:
                // Kinds 1 and 2 and any unlisted kind are written only for INS, so deleted tokens
                // of these kinds leave no output.
                if (operation == vk.f_2.INS) {
                    ContextTask inserted = (ContextTask) this.value;
                    (inserted != null ? inserted : null).write(token);
                    return;
                }
                return;
            case 3:
            case 4:
                ContextTask other = (ContextTask) this.value;
                (other != null ? other : null).write(token);
                return;
        }
    }

    @Override
    public Object g() {
        // Type 7 builds a Glide decode job from a ColorHolder, using its data as the f.a_2
        // argument and its extra as the pool.
        switch (this.type) {
            case 7:
                ColorHolder colorHolder = (ColorHolder) this.value;
                return EngineJobsAccess.decodeJob((f.a_2) colorHolder.getData(), (androidx.core.util.Pools.Pool) colorHolder.getExtra());
            default:
                // Every other type expects a c3_2 whose j to m fields are four GlideExecutors, n
                // and o are Engines and p is the pool for the engine job.
                c3_2 holder = (c3_2) this.value;
                return EngineJobsAccess.engineJob((GlideExecutor) holder.j, (GlideExecutor) holder.k, (GlideExecutor) holder.l, (GlideExecutor) holder.m, (Engine) holder.n, (Engine) holder.o, (androidx.core.util.Pools.Pool) holder.p);
        }
    }

    @Override
    public Bundle getExtras() {
        return ((ContentInfo) this.value).getExtras();
    }

    @Override
    public p_2 h(long time, p_2 first, p_2 second, p_2 third) {
        return ((o1_2) this.value).h(time, first, second, third);
    }

    @Override
    public p_2 i(p_2 first, p_2 second, p_2 third) {
        return ((o1_2) this.value).i(first, second, third);
    }

    @Override
    public void j(Uri uri) {
        // j, k, l and setExtras fill in a wrapped ContentInfo.Builder (type 27) through w2.g_2
        // helpers before build is called.
        w2.g_2.u((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void k(int code) {
        w2.g_2.s((ContentInfo.Builder) this.value, code);
    }

    @Override
    public void l(ClipData clipData) {
        w2.g_2.t((ContentInfo.Builder) this.value, clipData);
    }

    @Override
    public p_2 n(long time, p_2 first, p_2 second, p_2 third) {
        return ((o1_2) this.value).n(time, first, second, third);
    }

    @Override
    public int o() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo p() {
        return (ContentInfo) this.value;
    }

    @Override
    public Iterator r(Object colorHolder, CharSequence charSequence) {
        // Returns a j_2 iterator of kind 0 over the given text, with this wrapper passed in as its
        // first argument.
        return new j_2(this, colorHolder, charSequence, 0);
    }

    /**
     * Adds to the j1_2 set held by a type-6 wrapper; a node for which I() is false is reported
     * through s2.a_2.b before the add.
     */
    public void addNode(d0_2 node) {
        if (!node.I()) {
            s2.a_2.b("DepthSortedSet.add called on an unattached node");
        }
        ((j1_2) this.value).add(node);
    }

    @Override
    public void setExtras(Bundle bundle) {
        w2.g_2.v((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void start() {
        // Gives f and end a fresh ContextTask(26) to write into; any earlier value is discarded.
        this.value = new ContextTask(26);
    }

    public x_2 getItem(int index) {
        // Type 21 returns the spring for one dimension from the array, so an index outside the
        // array throws; type 22 returns its single spring for every index; other types cast the
        // whole value to x_2.
        switch (this.type) {
            case 21:
                return ((y_2[]) this.value)[index];
            case 22:
                return (y_2) this.value;
            default:
                return (x_2) this.value;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            // The int table is stored column by column, so each output line holds entry rowIndex
            // from every column, each followed by a tab; for {{1,2},{3,4}} the result is
            // "1\t3\t\n2\t4\t\n".
            case 4:
                StringBuilder builder = new StringBuilder();
                int rowIndex = 0;
                while (true) {
                    int[][] table = (int[][]) this.value;
                    // The row count comes from the first column, so an outer array with no columns
                    // throws ArrayIndexOutOfBoundsException.
                    if (rowIndex >= table[0].length) {
                        return builder.toString();
                    }
                    for (int[] column : table) {
                        builder.append(column[rowIndex]);
                        builder.append("\t");
                    }
                    builder.append('\n');
                    rowIndex++;
                }
            case 5:
                StringBuilder shortBuilder = new StringBuilder();
                int shortRowIndex = 0;
                while (true) {
                    short[][] shortTable = (short[][]) this.value;
                    if (shortRowIndex >= shortTable[0].length) {
                        return shortBuilder.toString();
                    }
                    for (short[] shortColumn : shortTable) {
                        // Widening to int makes each short print as a number rather than as a
                        // char.
                        shortBuilder.append((int) shortColumn[shortRowIndex]);
                        shortBuilder.append("\t");
                    }
                    shortBuilder.append('\n');
                    shortRowIndex++;
                }
            case 6:
                return ((j1_2) this.value).toString();
            // A ContentInfo is shown inside the ContentInfoCompat{...} prefix and suffix.
            case 28:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the splash attributes from the wrapped activity's theme and, when one is declared,
     * switches the activity to the post-splash theme.
     */
    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        MainActivity mainActivity = (MainActivity) this.value;
        Resources.Theme theme = mainActivity.getTheme();
        // One TypedValue is reused for every lookup, so the results of the background and
        // icon-size lookups are overwritten and never used.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            // Only a resolved animated-icon attribute passes its resource id to nj.m.w.
            nj.m.w(mainActivity, typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        // A missing postSplashScreenTheme or a resource id of 0 leaves the current theme in place.
        if (!theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) || typedValue.resourceId == 0) {
            return;
        }
        mainActivity.setTheme(typedValue.resourceId);
    }

    public void notifyVisibilityChanged(View view, int virtualId, boolean isVisible) {
        // Autofill visibility is reported only on API 27 and above; on lower levels the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.value).notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    /**
     * Peeks through consecutive ID3 tags at the start of the input, parsing only the first tag
     * into the returned metadata and skipping any later ones. After each tag the search for
     * another tag starts over with a new 10-byte window. It returns null when the first bytes are
     * not a tag.
     */
    public b6.d0_2 readFrame(w6.j_2 input, DispatchFunction dispatchFunction, int maxAttempts) throws g6.a_2, g6.d_2, l,
            g6.o_2, t, g6.x_2, EOFException, InterruptedIOException {
        // Needs the 10-byte e6.t buffer created by the type-11 constructor.
        e6.t buffer = (e6.t) this.value;
        b6.d0_2 metadata = null;
        int peekedBytes = 0;
        while (true) {
            int attempt = 0;
            while (true) {
                // The window slides one byte per attempt: attempt 0 reads 10 bytes into indices 0
                // to 9, attempt 1 reads 1 byte into index 10 and uses window 1 to 11, and so on.
                int offset = attempt % 10;
                int end = offset + 10;
                // When the offset wraps to 0 (attempt 10, 20, ...), the last 9 bytes are copied
                // from index 10 down to index 0 so the next byte can land at index 9.
                if (offset == 0 && attempt != 0) {
                    byte[] data = buffer.a;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int readLength = attempt == 0 ? 10 : 1;
                try {
                    byte[] target = buffer.a;
                    w6.g_2 peekInput = (w6.g_2) input;
                    peekInput.h(target, end - readLength, readLength, false);
                } catch (EOFException ignored) {
                    w6.g_2 endInput = (w6.g_2) input;
                    endInput.f = 0;
                    endInput.e(peekedBytes, false);
                    return metadata;
                }
                buffer.M(offset);
                buffer.L(end);
                // At least 3 readable bytes are needed for the header read below.
                if (buffer.a() < 3) {
                    throw new IndexOutOfBoundsException("position=" + buffer.b + ", limit=" + buffer.c);
                }
                int header = buffer.C();
                // The position is moved back by the 3 header bytes, so it marks the start of the
                // window, which is what the tag copy below uses.
                int headerPosition = buffer.b - 3;
                buffer.b = headerPosition;
                // 0x494433 is the "ID3" tag marker
                if (header == 4801587) {
                    // Skips the rest of the 10-byte tag header up to its size field; the tag
                    // length then adds those 10 header bytes to the size.
                    buffer.N(6);
                    int tagSize = buffer.y();
                    int frameLength = tagSize + 10;
                    if (metadata == null) {
                        byte[] frame = new byte[frameLength];
                        System.arraycopy(buffer.a, headerPosition, frame, 0, 10);
                        ((w6.g_2) input).h(frame, 10, tagSize, false);
                        metadata = new d7.h(dispatchFunction).a0(frameLength, frame);
                    } else {
                        ((w6.g_2) input).e(tagSize, false);
                    }
                    // peekedBytes adds up the lengths of all tags seen, so the final e call on the
                    // input covers every tag.
                    peekedBytes += frameLength;
                    break;
                }
                // A -1 from w6.a_2.e moves the window by one byte, up to maxAttempts times; any
                // other result, or running out of attempts, ends the search.
                if (w6.a_2.e(buffer.i()) == -1) {
                    if (attempt == 0) {
                        // Called only when the first window fails, before the one-byte reads
                        // start.
                        buffer.c(20);
                    }
                    if (++attempt <= maxAttempts) {
                        continue;
                    }
                }
                w6.g_2 resetInput = (w6.g_2) input;
                resetInput.f = 0;
                resetInput.e(peekedBytes, false);
                return metadata;
            }
        }
    }

    /**
     * Like addNode, reports an unattached node through s2.a_2.b before removing it; the result is
     * whether the j1_2 set held it.
     */
    public boolean removeNode(d0_2 node) {
        if (!node.I()) {
            s2.a_2.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((j1_2) this.value).remove(node);
    }

    /**
     * The flag is not stored and value stays null.
     */
    public ContentWrapper(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Type 19: stores an i1.a_2 whose a is e0_2.a and whose b scales density by fixed constants;
     * for density 2, b is 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
     */
    public ContentWrapper(s3.c_2 density) {
        this.type = 19;
        float friction = e0_2.a;
        i1.a_2 calculator = new i1.a_2(0);
        calculator.a = friction;
        float densityValue = density.a();
        float unusedConstant = c0_2.a;
        calculator.b = densityValue * 386.0878f * 160.0f * 0.84f;
        this.value = calculator;
    }

    public ContentWrapper(NestedScrollView nestedScrollView) {
        this.type = 29;
        // On API 35 and above the value wraps the scroll view in a z4.t; below that it is an
        // mc.g_2 of kind 17.
        if (Build.VERSION.SDK_INT >= 35) {
            this.value = new z4.t(nestedScrollView);
        } else {
            this.value = new mc.g_2(17);
        }
    }

    /**
     * Type 20: builds one row of q_2 arcs per interval between adjacent times, so n times give n -
     * 1 rows, each spanning values[index] to values[index + 1].
     */
    public ContentWrapper(int[] modes, float[] times, float[][] values) {
        this.type = 20;
        int count = times.length - 1;
        q_2[][] segments = new q_2[count][];
        int lastMode = 1;
        int mode = 1;
        for (int index = 0; index < count; index++) {
            int arcMode = modes[index];
            // Mode 0 maps to 3, 4 and 5 keep their values, 1 and 2 set both the mode and lastMode,
            // and 3 picks the opposite of lastMode; for modes {1, 3, 3} the rows get 1, 2, 1. Any
            // other code reuses the previous row's mode.
            if (arcMode == 0) {
                mode = 3;
            } else if (arcMode == 1) {
                lastMode = 1;
                mode = lastMode;
            } else if (arcMode == 2) {
                lastMode = 2;
                mode = lastMode;
            } else if (arcMode == 3) {
                if (lastMode != 1) {
                    lastMode = 1;
                } else {
                    lastMode = 2;
                }
                mode = lastMode;
            } else if (arcMode == 4) {
                mode = 4;
            } else if (arcMode == 5) {
                mode = 5;
            }
            float[] from = values[index];
            int next = index + 1;
            float[] to = values[next];
            float startTime = times[index];
            float endTime = times[next];
            // Values are read in x,y pairs, one q_2 per pair, so the row length is the pair count
            // rounded up.
            int length = (from.length / 2) + (from.length % 2);
            q_2[] row = new q_2[length];
            for (int point = 0; point < length; point++) {
                int offset = point * 2;
                row[point] = new q_2(mode, startTime, endTime, from[offset], from[offset + 1], to[offset], to[offset + 1]);
            }
            segments[index] = row;
        }
        this.value = segments;
    }

    public ContentWrapper(Context context, int type) {
        this.type = type;
        // Type 14 holds a di.a_2 of kind 6; any other type holds the system ClipboardManager.
        switch (type) {
            case 14:
                this.value = new di.a_2(context, 6);
                return;
            default:
                this.value = (ClipboardManager) context.getSystemService("clipboard");
                return;
        }
    }

    /**
     * Type 2: copies the given longs into a new w.x_2 list; a null array gives an empty list with
     * capacity 16.
     */
    public ContentWrapper(long[] values) {
        this.type = 2;
        w.x_2 list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new w.x_2(copy.length);
            int size = list.b;
            if (size < 0) {
                x.a_2.d("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + size;
                long[] content = list.a;
                // When the backing array is too small it grows to the larger of the needed size
                // and 3/2 of its length, e.g. from 4 to 6 when 5 slots are needed.
                if (content.length < required) {
                    list.a = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                long[] grown = list.a;
                int currentSize = list.b;
                if (size != currentSize) {
                    ri.k_2.x0(grown, grown, copy.length + size, size, currentSize);
                }
                // The copy is inserted at index size; with a fresh list it is appended after any
                // existing elements.
                System.arraycopy(copy, 0, grown, size, copy.length);
                list.b += copy.length;
            }
        } else {
            list = new w.x_2(16);
        }
        this.value = list;
    }

    public ContentWrapper(int type) {
        this.type = type;
        // Type 6 holds the j1_2 node set used by addNode and removeNode, type 11 the 10-byte
        // buffer used by readFrame, and any other type starts with a null value.
        switch (type) {
            case 6:
                this.value = new j1_2(v2.f_2.b);
                return;
            case 11:
                this.value = new e6.t(10);
                return;
            default:
                this.value = null;
                return;
        }
    }

    public ContentWrapper(ContentInfo contentInfo) {
        this.type = 28;
        // A null ContentInfo is rejected with NullPointerException.
        Objects.requireNonNull(contentInfo);
        this.value = (ContentInfo) contentInfo;
    }

    public ContentWrapper(ClipData clipData, int source) {
        this.type = 27;
        // Type 27: the builder starts from the clip and its source, and the setters above fill in
        // the rest.
        this.value = w2.g_2.f(clipData, source);
    }

    public ContentWrapper(f_2 compat) {
        this.type = 27;
        w2.g_2.B();
        // Starts a new builder from the ContentInfo inside an existing compat object, for copying
        // and changing it.
        ContentInfo contentInfo = compat.a.p();
        Objects.requireNonNull(contentInfo);
        this.value = w2.g_2.g(contentInfo);
    }

    public ContentWrapper(float first, float second, p_2 vector) {
        this.type = 24;
        int[] mapping = l1_2.a;
        // With a vector, each dimension gets its own spring (type 21); without one, a single
        // spring is shared (type 22). Either way the result is wrapped in an o1_2 animation.
        ContentWrapper springs = vector != null ? new ContentWrapper(vector, first, second) : new ContentWrapper(first, second);
        this.value = new o1_2(springs);
    }

    public ContentWrapper(p_2 vector, float first, float second) {
        this.type = 21;
        int size = vector.b();
        y_2[] springs = new y_2[size];
        for (int index = 0; index < size; index++) {
            // Each spring takes the two shared parameters plus that dimension's component of the
            // vector.
            springs[index] = new y_2(first, second, vector.a(index));
        }
        this.value = springs;
    }

    public ContentWrapper(float first, float second) {
        this.type = 22;
        // With no vector the third spring argument is fixed at 0.01f.
        this.value = new y_2(first, second, 0.01f);
    }
}
