/*
 * Holds two captured objects and a case index, and runs one of 29 numbered actions from a() when
 * called, or a default action for any other index. The three-argument constructor sets all three
 * fields. The two-argument constructor fixes the index at 5, which launches a block in a coroutine
 * scope. The branches include newline rewriting of text with offset mapping, image decoding
 * through ImageDecoder, merging HTTP/2 settings and adjusting stream windows, removing listeners,
 * and positioning selection handles. Case 12 queues a new instance with index 13 that reuses the
 * connection and a settings holder, so instances also hand work to one another.
 */
package app.core;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.fenbevex.calreno.ViewMediaActivity;
import com.fenbevex.calreno.components.conversation.ConversationAccountEntity;
import com.fenbevex.calreno.entity.HashTag;
import com.fenbevex.calreno.entity.PreviewCard;
import com.fenbevex.calreno.entity.PreviewCardAuthor;
import com.fenbevex.calreno.entity.TimelineAccount;

import app.compose2.i2_2;
import app.compose2.y4_2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.unit.IntSize;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;

public final class SwitchContinuation implements gj.a_2
{
    /**
     * First captured value. Its type depends on caseIndex, and each branch casts it.
     */
    public final Object firstArg;
    /**
     * Picks the branch in a(). It is set once, in a constructor.
     */
    public final int caseIndex;
    /**
     * Second captured value, cast per branch in the same way as firstArg.
     */
    public final Object secondArg;
    
    public SwitchContinuation(final int n, final Object o, final Object o2) {
        this.caseIndex = n;
        this.firstArg = o;
        this.secondArg = o2;
    }

    /**
     * Fixes the index at 5. The block is cast to xi.i_2 here, so a block of any other type fails
     * with ClassCastException at construction.
     */
    public SwitchContinuation(final kotlinx.coroutines.CoroutineScope scope, final gj.c_2 block) {
        this.caseIndex = 5;
        this.firstArg = scope;
        this.secondArg = (xi.i_2)block;
    }

    /**
     * Side-effect branches return qi.m.a. The other branches return a computed value: a number, a
     * text result or null, a drawable, a position, a built object or the result of remove.
     */
    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0: {
                final s0_2 state = (s0_2)this.firstArg;
                final hj.t dragState = (hj.t)this.secondArg;
                state.B.d();
                // The multiplier is 1 only when state.v is set and the window has focus; otherwise
                // it is 2.
                final int sign = state.v && ((androidx.compose.ui.platform.WindowInfo)CompositionLocalConsumerModifierNodeKt.currentValueOf(state, androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused() ? 1 : 2;
                final int i = dragState.i;
                // Flips the sign stored in dragState.i on every call and returns the old value
                // times the multiplier. For example, i = 1 without focus returns 2 and leaves -1,
                // and the next call returns -2.
                dragState.i = -1 * i;
                return i * sign;
            }
            case 1: {
                final b1.j0_2 state = (b1.j0_2)this.firstArg;
                final i1_2 node = (i1_2)this.secondArg;
                // c1 is called on D only when state.f is false and the node's input state has v
                // set.
                if (!state.f) {
                    final b0.k0_2 inputState = node.H;
                    if (inputState.v) {
                        b2.r_2.c1(inputState.D);
                    }
                }
                return qi.m.a;
            }
            case 2: {
                final v1_2 fieldState = (v1_2)this.firstArg;
                final i0_2 transformation = (i0_2)this.secondArg;
                // The loop bound comes from the length of text.k, while code points are read from
                // text itself.
                final z0.c_2 text = fieldState.a.b();
                final h0_2 currentState = (h0_2)fieldState.d.getValue();
                // Records each replaced span as start, end and new length, so offsets in the
                // original text can be mapped into the rewritten one.
                final f0_2 offsetMapping = new f0_2(0, false);
                final StringBuilder sb = new StringBuilder();
                final int length = text.k.length();
                int offset = 0;
                int changed = 0;
                // Steps by code point, so a surrogate pair is copied as one unit and never split.
                while (offset < length) {
                    final int codePoint = Character.codePointAt(text, offset);
                    transformation.getClass();
                    // line feeds become spaces, carriage returns become U+FEFF
                    int replacement;
                    if (codePoint == 10) {
                        replacement = 32;
                    }
                    else if (codePoint == 13) {
                        replacement = 65279;
                    }
                    else {
                        replacement = codePoint;
                    }
                    final int charCount = Character.charCount(codePoint);
                    if (replacement != codePoint) {
                        // The span is given in output coordinates. Both replaced characters and
                        // their replacements are one char long, so lengths match. For example, a
                        // line feed at output index 4 records 4 to 5 with length 1.
                        offsetMapping.i(sb.length(), sb.length() + charCount, Character.charCount(replacement));
                        // Marks that at least one replacement happened.
                        changed = 1;
                    }
                    sb.appendCodePoint(replacement);
                    offset += charCount;
                }
                final String string = sb.toString();
                CharSequence charSequence;
                // Unchanged input keeps the original text object, so the identity check below can
                // detect that nothing was rewritten.
                if (changed != 0) {
                    charSequence = string;
                }
                else {
                    charSequence = text;
                }
                TextRange composition = null;
                s1_2 result = null;
                // Reference comparison: only rewritten text builds a result. Otherwise null is
                // returned.
                if (charSequence != text) {
                    // Maps the original selection l through the recorded spans into output
                    // offsets, using the current state.
                    final long selection = i0_2.b(text.l, offsetMapping, currentState);
                    final TextRange currentComposition = text.m;
                    if (currentComposition != null) {
                        // A composition range is mapped the same way only when one exists;
                        // otherwise it stays null.
                        composition = g3.n0_2.create(i0_2.b(g3.n0_2.a(currentComposition), offsetMapping, currentState));
                    }
                    result = new s1_2(new z0.c_2(charSequence, selection, composition, null, null, null, 56), offsetMapping);
                }
                return result;
            }
            case 3: {
                final b0.p_2 modifierNode = (b0.p_2)this.firstArg;
                final v2.f0_2 layoutNode = (v2.f0_2)this.secondArg;
                // Recomputes E from z, using the layout node's i.f(), its layout direction and the
                // node itself.
                modifierNode.E = modifierNode.z.a(layoutNode.i.f(), layoutNode.getLayoutDirection(), layoutNode);
                return qi.m.a;
            }
            // Stores the pinnable container currently provided at the node into the holder's i.
            case 4: {
                ((hj.v_2)this.firstArg).i = CompositionLocalConsumerModifierNodeKt.currentValueOf((b0.k0_2)this.secondArg, PinnableContainerKt.getLocalPinnableContainer());
                return qi.m.a;
            }
            case 5: {
                // Launches a coroutine in the captured scope that runs the stored block wrapped in
                // r_2.
                rj.v_2.w((kotlinx.coroutines.CoroutineScope)this.firstArg, null, 4, new r_2((gj.c_2)this.secondArg, null), 1);
                return qi.m.a;
            }
            case 6: {
                final ba.e_2 decoder = (ba.e_2)this.firstArg;
                final hj.r_2 sampled = (hj.r_2)this.secondArg;
                // Opens the image source from the decoder's a and c. Both the success path and the
                // failure path below pass it to i9.w_2.g.
                final y9.n_2 imageSource = h9.d0_2.z(decoder.a, decoder.c);
                Drawable drawable;
                try {
                    // A null direct source means the bytes have to be copied into a direct
                    // ByteBuffer before ImageDecoder can use them.
                    ImageDecoder.Source source = com.bumptech.glide.e_2.w0(imageSource, decoder.b, true);
                    if (source == null) {
                        // no direct source available, read the whole stream into a buffer
                        final qk.h bufferedSource = imageSource.h0();
                        final ByteBuffer buffer;
                        try {
                            // S is called with Long.MAX_VALUE before j is read, and j is then cast
                            // to int to size the buffer. The byte count must therefore fit in an
                            // int.
                            bufferedSource.S(Long.MAX_VALUE);
                            buffer = ByteBuffer.allocateDirect((int)bufferedSource.a().j);
                            // Copies into the direct buffer until y() reports the source's buffer
                            // empty. The flip that follows resets the position to 0 and sets the
                            // limit to the bytes written, so createSource sees exactly that data.
                            while (!bufferedSource.a().y()) {
                                bufferedSource.a().read(buffer);
                            }
                            ((Buffer)buffer).flip();
                        }
                        catch (final Throwable t) {
                            // On failure the source and the error go to n2.c_2.l, and then the
                            // error is rethrown.
                            n2.c_2.l(bufferedSource, t);
                            throw t;
                        }
                        // Closed here only after a successful read.
                        bufferedSource.close();
                        source = ImageDecoder.createSource(buffer);
                    }
                    // The ba.c_2 decode listener is built from the decoder, the sampled holder and
                    // 0.
                    drawable = ImageDecoder.decodeDrawable(source, new ba.c_2(decoder, sampled, 0));
                }
                catch (final Throwable t) {
                    try {
                        // Rethrows the original throwable without wrapping. The finally block
                        // first passes it, together with the source, to i9.w_2.g.
                        throw sneakyThrow(t);
                    }
                    finally {
                        i9.w_2.g(imageSource, t);
                    }
                }
                // On the success path the source goes to the same call with a null error.
                i9.w_2.g(imageSource, null);
                return drawable;
            }
            // Stores the second callback into field c of the first object.
            case 7: {
                ((d.g_2)this.firstArg).c = (gj.a_2)this.secondArg;
                return qi.m.a;
            }
            case 8: {
                final e1.j1_2 selectionManager = (e1.j1_2)this.firstArg;
                // The stored IntSize, taken as its packed long.
                final long size = ((IntSize)((MutableState)this.secondArg).getValue()).getPackedValue();
                final Selection selection = selectionManager.g();
                // both coordinates NaN, i.e. unspecified
                long position = 9205357640488583168L;
                if (selection != null) {
                    final q0.a0_2 handle = selectionManager.f();
                    int i;
                    if (handle == null) {
                        i = -1;
                    }
                    else {
                        // Maps the handle's ordinal through the generated switch table. A null
                        // handle gives -1 and leaves the position unspecified.
                        i = e1.k1_2.$SwitchMap$q0$a0_2[handle.ordinal()];
                    }
                    if (i != -1) {
                        // Table value 1 uses the selection's start and 2 uses its end. Value 3
                        // throws IllegalStateException, and any other value throws b3.e_2.
                        if (i == 1) {
                            position = e1.l1_2.v(selectionManager, size, selection.getStart());
                        }
                        else if (i == 2) {
                            position = e1.l1_2.v(selectionManager, size, selection.getEnd());
                        }
                        else if (i == 3) {
                            throw new IllegalStateException("SelectionContainer does not support cursor");
                        }
                        else {
                            throw new b3.e_2();
                        }
                    }
                }
                // Wraps the packed position, which stays unspecified when there is no selection or
                // no handle.
                return c2.b_2.create(position);
            }
            case 9: {
                final y4_2 item = (y4_2)this.firstArg;
                final i2_2 holder = (i2_2)this.secondArg;
                // Acts only when hj.k_2.a reports that the item differs from the holder's current
                // a.
                if (!hj.k_2.a(item, holder.a)) {
                    // Applies ri.l.g1 to holder.b with a new n0_2 built from 16 and the item.
                    ri.l.g1(holder.b, new n0_2(16, item));
                    final k1.q1_2 scope = holder.c;
                    // composition.s is called with the scope and null only when both the scope c
                    // and its composition a exist.
                    if (scope != null) {
                        final k1.y_2 composition = scope.a;
                        if (composition != null) {
                            composition.s(scope, null);
                        }
                    }
                }
                return qi.m.a;
            }
            case 10: {
                final h1.r_2 accessibilityObserver = (h1.r_2)this.firstArg;
                final AccessibilityManager accessibilityManager = (AccessibilityManager)this.secondArg;
                accessibilityObserver.getClass();
                // Removes the observer itself as the accessibility state listener, then its touch
                // exploration listener j if one is set.
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityObserver);
                final h1.q_2 touchListener = accessibilityObserver.j;
                if (touchListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
                }
                // The listener in k is removed through h1.o_2.b only on API level 33 and above,
                // and only when k is set.
                if (Build.VERSION.SDK_INT >= 33) {
                    final h1.p_2 servicesListener = accessibilityObserver.k;
                    if (servicesListener != null) {
                        h1.o_2.b(accessibilityManager, n_2.l(servicesListener));
                    }
                }
                return qi.m.a;
            }
            case 11: {
                final hk.o_2 connection = (hk.o_2)this.firstArg;
                final hk.w_2 stream = (hk.w_2)this.secondArg;
                try {
                    // the listener may throw IOException without declaring it
                    if (false) {
                        throw (IOException)null;
                    }
                    // Passes the stream to the listener in connection.i.
                    connection.i.b(stream);
                }
                catch (final IOException e) {
                    // An IOException is logged at level 4 with the connection's k. Then stream.c
                    // is called with 2 and the same error, and any IOException from that call is
                    // ignored.
                    kk.e_2.a.j(4, "Http2Connection.Listener failure for " + connection.k, e);
                    try {
                        if (false) {
                            throw (IOException)null;
                        }
                        stream.c(2, e);
                    }
                    catch (final IOException ignored) {}
                }
                return qi.m.a;
            }
            case 12: {
                final hk.n_2 reader = (hk.n_2)this.firstArg;
                final hk.b0_2 settings = (hk.b0_2)this.secondArg;
                // The holder carries the merged settings out of the synchronized block and into
                // the queued case 13 instance.
                final hj.v_2 mergedHolder = new hj.v_2();
                final hk.o_2 connection = (hk.o_2)reader.k;
                hk.w_2[] streams = null;
                long delta;
                // Holds the E lock around the connection lock, so the merge, the queued notice and
                // the E.b call all happen while E is held.
                synchronized (connection.E) {
                    synchronized (connection) {
                        final hk.b0_2 previous = connection.z;
                        final hk.b0_2 merged = new hk.b0_2();
                        // Copies every id from 0 to 9 whose bit is set in previous.a, then
                        // overlays the ids set in the incoming settings, so incoming values win.
                        // For example, previous bits 1 and 4 with incoming bit 4 keep id 1 from
                        // previous and id 4 from incoming.
                        for (int id = 0; id < 10; id++) {
                            if ((1 << id & previous.a) != 0) {
                                merged.b(id, previous.b[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if ((1 << id & settings.a) != 0) {
                                merged.b(id, settings.b[id]);
                            }
                        }
                        mergedHolder.i = merged;
                        // Difference in a() between the merged and previous settings. For example,
                        // 100 rising to 150 gives a delta of 50, which is added to every stream
                        // below.
                        delta = (long)merged.a() - previous.a();
                        // Streams are copied into an array only when the delta is nonzero and j is
                        // not empty, so the loop below runs outside the connection lock.
                        if (delta != 0L && !connection.j.isEmpty()) {
                            streams = (hk.w_2[])connection.j.values().toArray(new hk.w_2[0]);
                        }
                        connection.z = (hk.b0_2)mergedHolder.i;
                        // Queues a case 13 instance on r under the name k plus " onSettings",
                        // passing the holder that now holds the merged settings.
                        dk.b_2.b(connection.r, connection.k + " onSettings", new SwitchContinuation(13, connection, mergedHolder));
                    }
                    try {
                        connection.E.b((hk.b0_2)mergedHolder.i);
                    }
                    catch (final IOException ex) {
                        // An IOException from E.b is passed to connection.b with 2, 2 and the
                        // exception.
                        connection.b(2, 2, ex);
                    }
                }
                if (streams != null) {
                    for (int length = streams.length, index = 0; index < length; ++index) {
                        final hk.w_2 stream = streams[index];
                        // Each stream's m is changed under that stream's own lock. Only a positive
                        // delta calls notifyAll on the stream.
                        synchronized (stream) {
                            stream.m += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return qi.m.a;
            }
            case 13: {
                final hk.o_2 connection = (hk.o_2)this.firstArg;
                final hj.v_2 settingsHolder = (hj.v_2)this.secondArg;
                // Hands the merged settings from the holder to the a method of the connection's
                // listener.
                connection.i.a((hk.b0_2)settingsHolder.i);
                return qi.m.a;
            }
            case 14: {
                // Returns whatever remove returns, rather than qi.m.a.
                return ((ViewMediaActivity)this.firstArg).toolbarVisibilityListeners.remove((n0_2)this.secondArg);
            }
            case 15: {
                final androidx.collection.MutableScatterSet<Object> set = (androidx.collection.MutableScatterSet<Object>)this.firstArg;
                final k1.y_2 target = (k1.y_2)this.secondArg;
                // Each long packs eight one-byte slot markers. A byte below 128 marks an occupied
                // slot.
                final long[] metadata = set.metadata;
                // Index of the last metadata word to scan. An array shorter than 2 gives a
                // negative value, and nothing is visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    // visit every occupied slot, eight per metadata word
                    while (true) {
                        long word = metadata[group];
                        // A word is skipped when all eight bytes have the top bit set and the
                        // lowest bit clear, because none of its slots is occupied.
                        if ((~word << 7 & -9187201950435737472L & word) != -9187201950435737472L) {
                            // The slot count is 8 for every word before lastIndex. When group
                            // equals lastIndex, ~0 >>> 31 is 1, so only 7 slots are read.
                            final int slotCount = 8 - (~(group - lastIndex) >>> 31); for (int slot = 0; slot < slotCount; ++slot) {
                                if ((0xFFL & word) < 128L) {
                                    // The element index is group times 8 plus slot. For example,
                                    // group 2, slot 3 reads elements[19].
                                    target.A(set.elements[(group << 3) + slot]);
                                }
                                // Brings the next slot's byte into the low eight bits.
                                word >>= 8;
                            }
                            // Only the last word has fewer than 8 slots, so the loop ends after
                            // it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        ++group;
                    }
                }
                return qi.m.a;
            }
            case 16: {
                final SaveableStateRegistry registry = (SaveableStateRegistry)this.firstArg;
                final androidx.compose.runtime.saveable.SaveableStateHolder entry = (androidx.compose.runtime.saveable.SaveableStateHolder)this.secondArg;
                return new l0.r0_2(registry, ri.r_2.i, entry);
            }
            case 17: {
                final kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1)this.firstArg;
                final ConnectivityManager connectivityManager = (ConnectivityManager)this.secondArg;
                // All listener bookkeeping runs under the l9.g_2.b lock, so the removal and the
                // last-listener teardown happen as one step.
                synchronized (l9.g_2.b) {
                    l9.g_2.c.remove(listener);
                    // When the last listener is gone, network callback a is unregistered, d is
                    // reset to null and e to false.
                    if (l9.g_2.c.isEmpty()) {
                        h9.t.c().getClass();
                        connectivityManager.unregisterNetworkCallback(l9.g_2.a);
                        l9.g_2.d = null;
                        l9.g_2.e = false;
                    }
                    return qi.m.a;
                }
            }
            case 18: {
                final DerivedState derivedState = (DerivedState)this.firstArg;
                final m0.t owner = (m0.t)this.secondArg;
                // Reads the derived value once and uses it both as the current value and inside
                // the u_2 built from the owner's IntRange.
                final m0.d_2 current = (m0.d_2)derivedState.getValue();
                return new m0.e_2(owner, current, new u_2((kotlin.ranges.IntRange)((l0.f0_2)owner.k.h).getValue(), current));
            }
            case 19: {
                return this.releaseSubscription();
            }
            case 20: {
                // Launches a coroutine in the scope with a k0.r_2 built on the list state.
                rj.v_2.w((kotlinx.coroutines.CoroutineScope)this.firstArg, null, 0, new k0.r_2((LazyListState)this.secondArg, null, 2), 3);
                return qi.m.a;
            }
            // Publishes the presenter into the mutable state.
            case 21: {
                ((MutableState)this.secondArg).setValue((scheduled.MediaPresenter)this.firstArg);
                return qi.m.a;
            }
            // Unregisters the change listener from the preferences.
            case 22: {
                ((android.content.SharedPreferences)this.firstArg).unregisterOnSharedPreferenceChangeListener((android.content.SharedPreferences.OnSharedPreferenceChangeListener)this.secondArg);
                return qi.m.a;
            }
            case 23: {
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)this.firstArg;
                final TimelineAccount timelineAccount = (TimelineAccount)this.secondArg;
                final androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // Does nothing when the fragment has no activity. Otherwise it starts what
                // lk.g_2.z builds from the activity and the account id.
                if (activity != null) {
                    util.MessageViewUtils.startActivity(activity, lk.g_2.z(activity, timelineAccount.id));
                }
                return qi.m.a;
            }
            // Unfollows the hashtag through the activity.
            case 24: {
                ((com.fenbevex.calreno.components.followedtags.FollowedTagsActivity)this.firstArg).unfollow((HashTag)this.secondArg);
                return qi.m.a;
            }
            // Passes the conversation account's id to fg.h.a.
            case 25: {
                ((fg.h)this.firstArg).a(((ConversationAccountEntity)this.secondArg).id);
                return qi.m.a;
            }
            // Passes the preview card's url to fg.h.E.
            case 26: {
                ((fg.h)this.firstArg).E(((PreviewCard)this.secondArg).url);
                return qi.m.a;
            }
            // Passes the id of the card author's account to fg.h.a.
            case 27: {
                ((fg.h)this.firstArg).a(((PreviewCardAuthor)this.secondArg).account.id);
                return qi.m.a;
            }
            case 28: {
                final gj.a_2 action = (gj.a_2)this.firstArg;
                final gj.a_2 next = (gj.a_2)this.secondArg;
                // Runs the first callback, then the second, in that order.
                action.a();
                next.a();
                return qi.m.a;
            }
            default: {
                final q0.v0_2 scope = (q0.v0_2)this.firstArg;
                final AnnotatedString fallback = (AnnotatedString)this.secondArg;
                // Starts from the fallback, which is also the result when scope is null.
                AnnotatedString result = fallback;
                if (scope != null) {
                    final SnapshotStateList listeners = scope.c;
                    // With no listeners, the stored b is reused. Otherwise each listener edits, in
                    // list order, a builder seeded from b, and the builder's b becomes the result.
                    if (listeners.isEmpty()) {
                        result = scope.b;
                    }
                    else {
                        final q0.n0_2 builder = new q0.n0_2(scope.b);
                        for (int size = listeners.size(), index = 0; index < size; ++index) {
                            ((gj.c_2)listeners.get(index)).b(builder);
                        }
                        result = builder.b;
                    }
                    // Stores the result in scope.b even when it is null. A null is then replaced
                    // by the fallback only in the returned value.
                    scope.b = result;
                    if (result == null) {
                        result = fallback;
                    }
                }
                return result;
            }
        }
    }
    
    /**
     * Removes the listener while holding the tracker's lock c. k() runs only when this removal
     * emptied the set, so removing an absent listener, or one of several, does nothing more.
     */
    private final Object releaseSubscription() {
        final m9.b_2 owner = (m9.b_2)this.firstArg;
        final m9.a_2 listener = (m9.a_2)this.secondArg;
        final gd.s_2 tracker = owner.a;
        final Object lock = tracker.c;
        synchronized (lock) {
            if (((LinkedHashSet)tracker.d).remove(listener) && ((LinkedHashSet)tracker.d).isEmpty()) {
                tracker.k();
            }
            return qi.m.a;
        }
    }

    /**
     * Throws the throwable as an unchecked type inferred at the call site, so checked exceptions
     * pass without a throws clause. It never returns, and the return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
