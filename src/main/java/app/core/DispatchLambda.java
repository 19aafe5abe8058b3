/*
 * Implements a two-argument callback whose body is chosen by the integer kind fixed at
 * construction, with target holding the one captured object that each branch casts to its own
 * type. The branches join clipboard text, store pointer offsets, order two items by layout
 * position, test rectangles against each other, compute alignment offsets, run composable content,
 * record or forward changed sets, search text for any of several strings, validate a list before
 * saving it and check a coroutine context element during flow collection. Arguments and target are
 * cast without checks, so a kind works only with the target and argument types its branch expects.
 * Apart from the two final fields nothing is kept between calls; any state a branch changes lives
 * in its target.
 */
package app.core;

import android.animation.ArgbEvaluator;
import android.content.ClipData;
import android.content.Context;
import android.graphics.RectF;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.account.AccountActivity;
import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.entity.Filter;

import app.core.i1_2;
import app.core.v1_2;

import account.AccountViewModel;
import account.AccountViewModelLambda;

import db.AccountEntity;

import app.compose2.v5_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import k1.y1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Two-argument lambda whose behaviour is selected by {@link #kind}.
 */
public final class DispatchLambda implements gj.e_2 {

    /**
     * Chooses the branch of l; values 0 to 20 each have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * The single captured object, cast in each branch to the type that branch needs; pairing a
     * kind with a target of another type fails with ClassCastException when l runs.
     */
    public final Object target;

    /**
     * Keeps only kind and target; the leading int is not stored, so this constructor and the
     * two-argument one build equal instances.
     */
    public DispatchLambda(int ignoredVarargsZero, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Several branches ignore one or both arguments, and results range from Boolean.TRUE or qi.m.a
     * to a computed value or null.
     */
    @Override
    public final Object l(Object firstArg, Object secondArg) {
        int kind = this.kind;
        String clipText = null;
        TextRange pairSecond = null;
        // Stays null unless a branch assigns it, which is how the search, value-check and save
        // branches report no result.
        Object result = null;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    // owner.c1() and owner.A.c() run before the clip data is read, and the owner
                    // then goes through d0.a_2.a whether or not any text was found.
                    i1_2 owner = (i1_2) this.target;
                    ClipEntry event = (ClipEntry) firstArg;
                    owner.c1();
                    owner.A.c();
                    ClipData clipData = event.getClipData();
                    int itemCount = clipData.getItemCount();
                    int hasText = 0;
                    // hasText latches: once any item has non-null text it becomes 1 and later
                    // items cannot reset it, so it ends as 1 exactly when at least one item
                    // carries text.
                    for (int i = 0; i < itemCount; i++) {
                        if (hasText == 0 && clipData.getItemAt(i).getText() == null) {
                            hasText = 0;
                        } else {
                            hasText = 1;
                        }
                    }
                    if (hasText != 0) {
                        // join the text of all clip items, one per line
                        StringBuilder builder = new StringBuilder();
                        int textItemCount = clipData.getItemCount();
                        int appended = 0;
                        // Items without text are skipped rather than written as blank lines; items
                        // "a", one with no text, and "b" join to "a\nb".
                        for (int i = 0; i < textItemCount; i++) {
                            CharSequence text = clipData.getItemAt(i).getText();
                            if (text != null) {
                                if (appended != 0) {
                                    builder.append("\n");
                                }
                                builder.append(text);
                                appended = 1;
                            }
                        }
                        clipText = builder.toString();
                        result = clipText;
                    }
                    d0.a_2.a(owner);
                    // Only joined text reaches v1_2.h; when no item had text the branch still
                    // returns true.
                    if (result != null) {
                        v1_2.h(owner.y, clipText, false, 14);
                    }
                    return Boolean.TRUE;
                }
            case 1:
                {
                    hj.u_2 offsetRef = (hj.u_2) this.target;
                    PointerInputChange change = (PointerInputChange) firstArg;
                    Offset offset = (Offset) secondArg;
                    // Consuming the change marks it as handled for other pointer input handlers;
                    // the packed offset then overwrites any earlier value in offsetRef.i.
                    change.consume();
                    offsetRef.i = offset.getPackedValue();
                    return qi.m.a;
                }
            case 2:
                {
                    e1.j1_2 state = (e1.j1_2) this.target;
                    s0.a_2 menuScope = (s0.a_2) firstArg;
                    Context context = (Context) secondArg;
                    // With no pair from state.e(), both the annotated string and the range are
                    // passed on as null.
                    kotlin.Pair pair = state.e();
                    AnnotatedString pairFirst = pair != null ? (AnnotatedString) pair.getFirst() : null;
                    if (pair != null) {
                        pairSecond = (TextRange) pair.getSecond();
                        result = pairSecond;
                    }
                    // Passes the menu scope and context on together with state.w_3 and an ag.g_2
                    // of kind 23 holding the state and context.
                    e1.v_2.a(menuScope, context, false, pairFirst, pairSecond, state.w_3, new ag.g_2(23, state, context));
                    return qi.m.a;
                }
            case 3:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) this.target;
                    e1.n_2 first = (e1.n_2) firstArg;
                    e1.n_2 second = (e1.n_2) secondArg;
                    // Either item may lack coordinates; such an item is treated as sitting at
                    // packed position 0, meaning x 0 and y 0, relative to the captured
                    // coordinates.
                    LayoutCoordinates firstCoordinates = first.c();
                    LayoutCoordinates secondCoordinates = second.c();
                    long secondPosition = 0L;
                    long firstPosition;
                    if (firstCoordinates != null) {
                        // The packed position holds x in the high 32 bits and y in the low 32
                        // bits, as the unpacking below reads it.
                        firstPosition = t2.w_2.F(coordinates, firstCoordinates, 0L);
                    } else {
                        firstPosition = 0L;
                    }
                    if (secondCoordinates != null) {
                        secondPosition = t2.w_2.F(coordinates, secondCoordinates, 0L);
                    }
                    // compare by y first, fall back to x when both lie on the same line
                    int firstY = (int) (firstPosition & 0xffffffffL);
                    float firstYValue = Float.intBitsToFloat(firstY);
                    int secondY = (int) (secondPosition & 0xffffffffL);
                    // Float equality decides the tie: items at y 10.0 and y 10.0 are ordered by
                    // their x values, while y 10.0 against y 10.5 is ordered by y alone, through
                    // lk.g_2.m in both cases.
                    return firstYValue == Float.intBitsToFloat(secondY)
                            ? lk.g_2.m(Float.valueOf(Float.intBitsToFloat((int) (firstPosition >> 32))),
                            Float.valueOf(Float.intBitsToFloat((int) (secondPosition >> 32))))
                            : lk.g_2.m(Float.valueOf(Float.intBitsToFloat(firstY)), Float.valueOf(Float.intBitsToFloat(secondY)));
                }
            case 4:
                {
                    f0.m1_2 node = (f0.m1_2) this.target;
                    // Both arguments are unboxed from Float, so a null argument throws
                    // NullPointerException here.
                    float x = (Float) firstArg;
                    float y = (Float) secondArg;
                    // Starts an f0.l1_2 carrying the node and both values through rj.v_2.w on
                    // node.L0(), and returns true without waiting for it.
                    rj.v_2.w(node.L0(), null, 0, new f0.l1_2(node, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 5:
                {
                    a9.s_2 matcher = (a9.s_2) this.target;
                    RectF rect = (RectF) firstArg;
                    RectF otherRect = (RectF) secondArg;
                    Rect bounds = RectHelper_androidKt.toComposeRect(rect);
                    Rect otherBounds = RectHelper_androidKt.toComposeRect(otherRect);
                    boolean matches;
                    // When matcher.i is 19, any overlap of the two rectangles counts; every other
                    // value uses the centre test.
                    switch (matcher.i) {
                        case 19:
                            matches = bounds.overlaps(otherBounds);
                            break;
                        default:
                            {
                                // does the centre of the first rectangle lie inside the second one
                                long center = c2.c_2.c(bounds);
                                float centerX = Float.intBitsToFloat((int) (center >> 32));
                                float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                                // The bounds are half-open, with left and top inclusive and right
                                // and bottom exclusive: a first rectangle 0,0,10,10 has centre
                                // 5,5, which lies inside 5,5,20,20 but not inside 0,0,5,5. The
                                // non-short-circuit & evaluates all four comparisons.
                                matches = centerX >= otherBounds.getLeft() & centerX < otherBounds.getRight() & centerY >= otherBounds.getTop()
                                        & centerY < otherBounds.getBottom();
                                break;
                            }
                    }
                    return matches;
                }
            case 6:
                {
                    Alignment.Vertical alignment = (Alignment.Vertical) this.target;
                    IntSize size = (IntSize) firstArg;
                    // x is 0 and y is the vertical alignment of zero-height content within the
                    // height taken from the low 32 bits of the size; the 0xffffffffL mask keeps a
                    // negative y from spilling into the x half. A centred alignment with height
                    // 100 gives y 50.
                    long offset = (long) 0 << 32 | alignment.align(0, (int) (size.getPackedValue() & 0xffffffffL)) & 0xffffffffL;
                    return s3.j_2.create(offset);
                }
            case 7:
                {
                    Alignment alignment = (Alignment) this.target;
                    IntSize size = (IntSize) firstArg;
                    LayoutDirection layoutDirection = (LayoutDirection) secondArg;
                    // Aligns zero-size content inside the whole packed size for the given layout
                    // direction, then wraps the packed result with s3.j_2.create.
                    long offset = w1.j_2.a(alignment, 0L, size.getPackedValue(), layoutDirection);
                    return s3.j_2.create(offset);
                }
            case 8:
                {
                    s1.i_2 holder = (s1.i_2) this.target;
                    // The first argument is not used, and the three type checks are independent
                    // ifs, so an argument of more than one of these types is handled by each
                    // matching block in turn.
                    if (secondArg instanceof k1.j_2) {
                        k1.j_2 value = (k1.j_2) secondArg;
                        androidx.collection.MutableScatterSet<Object> tracked = holder.h;
                        // The tracking set is created on the first k1.j_2 value and stored back in
                        // holder.h, so later calls add to the same set.
                        if (tracked == null) {
                            androidx.collection.MutableScatterSet<Object> emptySet = w.n0_2.a;
                            tracked = androidx.collection.ScatterSetKt.mutableScatterSetOf();
                            holder.h = tracked;
                        }
                        tracked.add(value);
                        holder.f.b(value);
                    }
                    if (secondArg instanceof y1_2) {
                        holder.e((y1_2) secondArg);
                    }
                    if (secondArg instanceof k1.q1_2) {
                        ((k1.q1_2) secondArg).c();
                    }
                    return qi.m.a;
                }
            case 9:
                {
                    k1.v1_2 recomposer = (k1.v1_2) this.target;
                    Set set = (Set) firstArg;
                    // The set is merged into recomposer.g only while holding recomposer.b and only
                    // when the state is at or above Idle in enum order; otherwise it is dropped
                    // and nothing is resumed.
                    synchronized (recomposer.b) {
                        if (((Recomposer.State) recomposer.t_2.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                            androidx.collection.MutableScatterSet<Object> changed = recomposer.g;
                            if (set instanceof m1.h) {
                                // walk the scatter set's metadata, eight slots per group
                                androidx.collection.MutableScatterSet<Object> elements = ((m1.h) set).i;
                                Object[] keys = elements.elements;
                                long[] metadata = elements.metadata;
                                // lastGroup is the index of the last metadata word to read; with
                                // fewer than two words it is negative and no group is visited.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // Each metadata byte describes one slot, and a byte with
                                        // its high bit clear marks a filled slot. The decimal
                                        // constant equals 0x8080808080808080, so a word whose
                                        // every byte has its high bit set and its low bit clear
                                        // holds no filled slot and is skipped without a per-slot
                                        // scan.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Reads 8 slots for each group before lastGroup and 7
                                            // for the last, because the inverted difference
                                            // shifted by 31 is 0 while group is below lastGroup
                                            // and 1 at it. With three metadata words, group 0
                                            // reads 8 slots, group 1 reads 7, and the loop stops.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                if ((word & 0xffL) < 128L) {
                                                    // The element sits at index group * 8 + slot,
                                                    // matching the byte now in the low eight bits of
                                                    // word.
                                                    Object element = keys[(group << 3) + slot];
                                                    // A u1.u_2 element is kept only when e(1) is true;
                                                    // any other element is always added.
                                                    if (!(element instanceof u1.u_2) || ((u1.u_2) element).e(1)) {
                                                        changed.add(element);
                                                    }
                                                }
                                                // The right shift by 8 brings the next slot's byte
                                                // into the low bits.
                                                word >>= 8;
                                            }
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                // Any other set is iterated directly with the same filter on
                                // u1.u_2 elements.
                                for (Object element : set) {
                                    if (element instanceof u1.u_2 && !((u1.u_2) element).e(1)) {
                                        continue;
                                    }
                                    changed.add(element);
                                }
                            }
                            // recomposer.w() runs inside the lock, but a non-null result is
                            // resumed only after this thread has left the synchronized block.
                            result = recomposer.w();
                        }
                    }
                    if (result != null) {
                        kotlin.Unit unit = qi.m.a;
                        ((kotlinx.coroutines.CancellableContinuation) result).resumeWith(unit);
                    }
                    return qi.m.a;
                }
            case 10:
                {
                    kotlinx.coroutines.channels.SendChannel channel = (kotlinx.coroutines.channels.SendChannel) this.target;
                    Set set = (Set) firstArg;
                    // Same slot walk as the previous branch but with e(4) as the filter and no
                    // lock; the whole set is offered to the channel once, as soon as one
                    // qualifying element is found, and not at all otherwise.
                    if (set instanceof m1.h) {
                        // walk the scatter set's metadata, eight slots per group
                        androidx.collection.MutableScatterSet<Object> elements = ((m1.h) set).i;
                        Object[] keys = elements.elements;
                        long[] metadata = elements.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            Object element = keys[(group << 3) + slot];
                                            if (!(element instanceof u1.u_2) || ((u1.u_2) element).e(4)) {
                                                channel.offer(set);
                                                return qi.m.a;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return qi.m.a;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection sends nothing; other iterables are scanned up to the
                    // first element that is not a u1.u_2 or whose e(4) is true.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return qi.m.a;
                    }
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (element instanceof u1.u_2 && !((u1.u_2) element).e(4)) {
                                continue;
                            }
                            break;
                        }
                        return qi.m.a;
                    }
                    // Reached only by breaking out of the scan above, so the set is offered at
                    // most once per call.
                    channel.offer(set);
                    return qi.m.a;
                }
            case 11:
                {
                    AccountActivity accountActivity = (AccountActivity) this.target;
                    Boolean bool = (Boolean) firstArg;
                    Integer num = (Integer) secondArg;
                    ArgbEvaluator argbEvaluator = AccountActivity.argbEvaluator;
                    // Passes the boolean and integer to the view model through an
                    // AccountViewModelLambda of kind 5, started by rj.v_2.w on what
                    // androidx.lifecycle.q0_2.f returns for that view model.
                    AccountViewModel viewModel = accountActivity.getViewModel();
                    rj.v_2.w(androidx.lifecycle.q0_2.f(viewModel), null, 0,
                            new AccountViewModelLambda(viewModel, 5, bool, num, null), 3);
                    return qi.m.a;
                }
            case 12:
                {
                    AccountEntity accountEntity = (AccountEntity) this.target;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    // When the low two bits of changed are 2, shouldExecute gets false as its
                    // first argument and the composer may skip to the group end; otherwise the
                    // text from R.string.action_open_as with the account's full name is passed to
                    // v5_2.b.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : index != 0, changed & 1)) {
                        v5_2.b(a.a_2.X(R.string.action_open_as, new Object[]{accountEntity.getFullName()}, composer), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return qi.m.a;
                }
            case 13:
                {
                    // find the first of the strings at or after the start index, as (index, length)
                    List list = (List) this.target;
                    CharSequence sequence = (CharSequence) firstArg;
                    int startIndex = (Integer) secondArg;
                    qi.f_2 match;
                    search: {
                        // A single string is searched with pj.i_2.r0 from startIndex, and a hit
                        // becomes the pair of its index and the string.
                        if (list.size() == 1) {
                            String string = (String) ri.l.j1(list);
                            int found = pj.i_2.r0(sequence, string, startIndex, false, 4);
                            if (found >= 0) {
                                Integer foundIndex = found;
                                match = new qi.f_2(foundIndex, string);
                            } else {
                                match = null;
                            }
                        } else {
                            // startIndex is clamped to 0 and the range runs to sequence.length()
                            // inclusive with step 1, so a start past the end gives an empty range
                            // and no match.
                            kotlin.ranges.IntProgression indices = new kotlin.ranges.IntRange(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length());
                            int step = indices.getStep();
                            int last = indices.getLast();
                            if (sequence instanceof String) {
                                // At each index the strings are tried in list order, and the first
                                // that matches wins even if a later one is longer: for ab, abc
                                // searched in xabc from 0, index 0 fails and index 1 matches ab,
                                // which ends as the pair (1, 2).
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        // A fresh iterator is taken for each index; an empty list
                                        // never matches, so every index fails and the result is
                                        // null.
                                        Iterator iterator = list.iterator();
                                        Object candidate;
                                        String string;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            string = (String) candidate;
                                        } while (!string.regionMatches(0, (String) sequence, startIndex, string.length()));
                                        // candidate is null only when no string matched at this
                                        // index; regionMatches returns false rather than throwing
                                        // when a string would run past the end of the sequence.
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            Integer matchIndex = startIndex;
                                            match = new qi.f_2(matchIndex, matched);
                                            break search;
                                        }
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String string;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        string = (String) candidate;
                                    } while (!pj.i_2.y0(string, 0, sequence, startIndex, string.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer matchIndex = startIndex;
                                        match = new qi.f_2(matchIndex, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The matched string is replaced by its length, so the caller receives (index,
                    // length), or null when nothing matched.
                    if (match != null) {
                        Object matchIndex = match.i;
                        Integer length = ((String) match.j).length();
                        result = new qi.f_2(matchIndex, length);
                    }
                    return result;
                }
            case 14:
                {
                    e1.p1_2 state = (e1.p1_2) this.target;
                    Long value = (Long) secondArg;
                    // The first argument is ignored; the value is returned when e1.q1_2.a accepts
                    // it for this state, and null otherwise.
                    return e1.q1_2.a(state, value.longValue()) ? value : result;
                }
            case 15:
                {
                    q0.p0_2 state = (q0.p0_2) this.target;
                    // Only the packed offset from the second argument is used.
                    state.e(((Offset) secondArg).getPackedValue());
                    return qi.m.a;
                }
            case 16:
                {
                    q0.v0_2 content = (q0.v0_2) this.target;
                    Composer composer = (Composer) firstArg;
                    // The second argument is ignored; the content runs with the flags that
                    // updateChangedFlags(1) returns.
                    content.a(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return qi.m.a;
                }
            case 17:
                {
                    gj.e_2 save = (gj.e_2) this.target;
                    t1.b_2 scope = (t1.b_2) firstArg;
                    // The wrapped saver produces the list first, and every element is checked
                    // before anything is returned.
                    List list = (List) save.l(scope, secondArg);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        // Null items pass without a check, and a null registry on the scope skips
                        // the check for every item.
                        if (item != null) {
                            SaveableStateRegistry registry = scope.j;
                            if (registry != null && !registry.canBeSaved(item)) {
                                // The first item the registry cannot save stops the save; for the
                                // third item the message starts with item at index 2.
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // An empty list comes back as null; otherwise a new ArrayList copy is
                    // returned.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 18:
                {
                    u1.r_2 observer = (u1.r_2) this.target;
                    Set set = (Set) firstArg;
                    // pending starts as null, then holds the incoming set, and later the result of
                    // combining its current value with each new set; only null, a Set or a List is
                    // accepted.
                    AtomicReference pending = observer.b;
                    while (true) {
                        Object current = pending.get();
                        Collection updated;
                        if (current == null) {
                            updated = (Collection) set;
                        } else if (current instanceof Set) {
                            // A single pending set is combined with the new one through
                            // com.bumptech.glide.c_2.Y.
                            updated = com.bumptech.glide.c_2.Y(new Set[]{(Set) current, set});
                        } else {
                            if (!(current instanceof List)) {
                                // Any other stored value is reported through k1.t.d and then
                                // b3.e_2 is thrown.
                                k1.t.d("Unexpected notification");
                                throw new b3.e_2();
                            }
                            // A pending list gets the new set appended as one more element via
                            // ri.l.e1.
                            updated = ri.l.e1((Collection) current, Collections.singletonList(set));
                        }
                        // The inner loop retries the swap while pending still holds current; once
                        // another thread has changed it, the outer loop rebuilds updated from the
                        // new value, so no set is lost.
                        do {
                            if (pending.compareAndSet(current, updated)) {
                                // After a successful swap, observer.a.b receives a k1.r1_2 of kind
                                // 23 only when observer.b() is true.
                                if (observer.b()) {
                                    observer.a.b(new k1.r1_2(23, observer));
                                }
                                return qi.m.a;
                            }
                        } while (pending.get() == current);
                    }
                }
            case 19:
                {
                    kotlinx.coroutines.flow.internal.SafeCollector collector = (kotlinx.coroutines.flow.internal.SafeCollector) this.target;
                    int count = (Integer) firstArg;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) secondArg;
                    // One fold step over the emission context: the first argument is the running
                    // count, and the element is compared with the one under the same key in
                    // collector.collectContext.
                    kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                    kotlin.coroutines.CoroutineContext.Element collectElement = collector.collectContext.get(key);
                    // For the rj.r_2.j key both elements are treated as jobs, and the emitting job
                    // has to resolve to the collecting one.
                    if (key == rj.r_2.j) {
                        kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                        kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job) element;
                        // climb past scoped coroutines to the job that actually emits
                        while (emissionJob != null) {
                            // Stops at the collecting job or at the first job that is not a
                            // ScopeCoroutine; otherwise it climbs to the parent through the parent
                            // handle.
                            if (emissionJob == collectJob || !(emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                result = emissionJob;
                                break;
                            }
                            kotlinx.coroutines.internal.ScopeCoroutine scopeCoroutine = (kotlinx.coroutines.internal.ScopeCoroutine) emissionJob;
                            kotlinx.coroutines.ChildHandle parentHandle = ((kotlinx.coroutines.JobSupport) scopeCoroutine).getParentHandle$kotlinx_coroutines_core();
                            if (parentHandle != null) {
                                emissionJob = parentHandle.getParent();
                                continue;
                            }
                            // A scope coroutine without a parent handle ends the climb with null,
                            // which fails the check below unless the collecting job is null too.
                            emissionJob = null;
                        }
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The job element adds to the count only when the collect context has a
                        // job.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A differing element sets the count to Integer.MIN_VALUE, and the later
                        // increments still leave the total far below zero.
                        count = Integer.MIN_VALUE;
                    } else {
                        // An element identical to the one in the collect context adds 1.
                        count++;
                    }
                    return count;
                }
            case 20:
                {
                    Filter filter = (Filter) this.target;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    int stable = FiltersActivity.$stable;
                    // Follows the same skipping rule as kind 12; the text comes from
                    // R.string.dialog_delete_filter_text with the filter's title.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : index != 0, changed & 1)) {
                        v5_2.b(a.a_2.X(R.string.dialog_delete_filter_text, new Object[]{filter.title}, composer), null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return qi.m.a;
                }
            default:
                {
                    z.d0_2 content = (z.d0_2) this.target;
                    Composer composer = (Composer) firstArg;
                    // Every kind not handled above, negatives included, lands here; like kind 16
                    // it ignores the second argument and runs the content with
                    // updateChangedFlags(1).
                    content.a(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return qi.m.a;
                }
        }
    }

    /**
     * Stores the same two fields as the three-argument constructor.
     */
    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
