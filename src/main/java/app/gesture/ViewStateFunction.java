/*
 * Runs one of several no-argument operations on a shared GestureState, picked by mode. They are:
 * reading the start or end handle offset, dismissing the toolbar, computing a rectangle around the
 * current selection, finishing a gesture, copying, testing whether the toolbar should be hidden,
 * and selecting all text. Most branches work on selectables from registry.sortedSelectables. Mode
 * 4 and the default branch write toolbar, drag and selection fields back into the shared state.
 */
package app.gesture;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.core.SuspendBlock;

public final class ViewStateFunction implements gj.a_2 {

    /**
     * Branch selector for a(): the values 0 to 6 each have their own case, and any other value
     * runs select-all.
     */
    public final int mode;
    public final GestureState state;

    public ViewStateFunction(GestureState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Two NaN floats packed into one long
        long res = 9205357640488583168L;
        int mode = this.mode;
        qi.m unit = qi.m.a;
        boolean defaultResult = false;
        int count = 1;
        GestureState state = this.state;
        switch (mode) {
            case 0:
                c2.b_2 value = (c2.b_2) state.startHandleOffset.getValue();
                // A missing offset yields the NaN-packed default, so the caller always receives a
                // c2.b_2.
                if (value != null) {
                    res = value.a;
                }
                return new c2.b_2(res);
            case 1:
                c2.b_2 value2 = (c2.b_2) state.endHandleOffset.getValue();
                if (value2 != null) {
                    res = value2.a;
                }
                return new c2.b_2(res);
            case 2:
                state.dismissToolbar();
                return unit;
            case 3: {
                SelectableRegistry registry = state.registry;
                state.observedState.getValue();
                // The rectangle is computed only when there is a current selection and the
                // container coordinates exist with k() true; in every other case the branch
                // returns null.
                if (state.getCurrentSelection() != null) {
                    t2.w_2 coordinates = state.containerCoordinates;
                    if (coordinates != null && coordinates.k()) {
                        // Pairs each sorted selectable with its range from the registry's
                        // selections and skips selectables that have none, so the pairs keep the
                        // sortedSelectables order.
                        ArrayList list = registry.sortedSelectables(state.requireCoordinates());
                        ArrayList arrayList = new ArrayList(list.size());
                        List list1 = arrayList;
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            TextSelectable selectable = (TextSelectable) list.get(i);
                            SelectionRange range = (SelectionRange) registry.getSelections().e(selectable.selectableId);
                            qi.f_2 pair = range != null ? new qi.f_2(selectable, range) : null;
                            if (pair != null) {
                                arrayList.add(pair);
                            }
                        }
                        int i2 = arrayList.size();
                        // With zero or one pair the list is used unchanged; with two or more it is
                        // replaced by c_2.Y applied to ri.l.V0 and ri.l.b1 of the list.
                        if (i2 != 0 && i2 != 1) {
                            list1 = com.bumptech.glide.c_2.Y(ri.l.V0(list1), ri.l.b1(list1));
                        }
                        if (!list1.isEmpty()) {
                            boolean isEmpty = list1.isEmpty();
                            c2.c_2 bounds = SelectionUtils.invalidBounds;
                            c2.c_2 initial;
                            if (isEmpty) {
                                initial = bounds;
                            } else {
                                // Bounding box of the selected characters
                                int entryCount = list1.size();
                                // The outer accumulators start at +infinity for minima and
                                // -infinity for maxima, so the first contributing selectable
                                // replaces them; if none contributes, the box keeps these
                                // infinities.
                                float left = Float.POSITIVE_INFINITY;
                                float top = Float.POSITIVE_INFINITY;
                                float right = Float.NEGATIVE_INFINITY;
                                float bottom = Float.NEGATIVE_INFINITY;
                                for (int i7 = 0; i7 < entryCount; i7++) {
                                    qi.f_2 entry = (qi.f_2) list1.get(i7);
                                    TextSelectable selectable = (TextSelectable) entry.i;
                                    SelectionRange range = (SelectionRange) entry.j;
                                    int start = range.start.offset;
                                    int end = range.end.offset;
                                    // Collapsed ranges, and selectables without layout
                                    // coordinates, add nothing to the box.
                                    if (start != end) {
                                        t2.w_2 layoutCoordinates = selectable.getLayoutCoordinates();
                                        if (layoutCoordinates != null) {
                                            int min = Math.min(start, end);
                                            // The last character index is max - 1. For example,
                                            // start 7 and end 3 give offsets {3, 6}, while start 3
                                            // and end 4 give the single offset {3}.
                                            int last = Math.max(start, end) - 1;
                                            int[] offsets = min == last ? new int[]{min} : new int[]{min, last};
                                            int offsetCount = offsets.length;
                                            float innerLeft = Float.POSITIVE_INFINITY;
                                            float innerTop = Float.POSITIVE_INFINITY;
                                            float innerRight = Float.NEGATIVE_INFINITY;
                                            float innerBottom = Float.NEGATIVE_INFINITY;
                                            for (int i10 = 0; i10 < offsetCount; i10++) {
                                                int offset = offsets[i10];
                                                g3.l0_2 layoutResult = (g3.l0_2) selectable.layoutResultProvider.a();
                                                // Stays c2.c_2.e when there is no layout result or
                                                // the text is empty; otherwise layoutResult.b
                                                // supplies the box for the offset after c6.i_2.t
                                                // with bounds 0 and length - 1.
                                                c2.c_2 box = c2.c_2.e;
                                                if (layoutResult != null) {
                                                    int length = layoutResult.a.a.j.length();
                                                    if (length >= 1) {
                                                        length--;
                                                        box = layoutResult.b(c6.i_2.t(offset, 0, length));
                                                    }
                                                }
                                                innerLeft = Math.min(innerLeft, box.a);
                                                innerTop = Math.min(innerTop, box.b);
                                                innerRight = Math.max(innerRight, box.c);
                                                innerBottom = Math.max(innerBottom, box.d);
                                            }
                                            // Corners are packed with x in the high 32 bits and y
                                            // in the low 32, and the results of coordinates.F are
                                            // unpacked the same way below. For example, 2.0 and
                                            // 5.0 give 0x40000000_40A00000. The int bits are
                                            // masked with 0xffffffffL so that a negative bit
                                            // pattern cannot spill into the x half.
                                            long leftBits = Float.floatToRawIntBits(innerLeft);
                                            int topBits = Float.floatToRawIntBits(innerTop);
                                            long rightBits = Float.floatToRawIntBits(innerRight);
                                            long bottomRight = Float.floatToRawIntBits(innerBottom) & 0xffffffffL | rightBits << 32;
                                            long topLeft = coordinates.F(layoutCoordinates, topBits & 0xffffffffL | leftBits << 32);
                                            long bottomRightInContainer = coordinates.F(layoutCoordinates, bottomRight);
                                            // The mapped corners of each selectable widen the
                                            // outer box.
                                            left = Math.min(left, Float.intBitsToFloat((int) (topLeft >> 32)));
                                            top = Math.min(top, Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                                            right = Math.max(right, Float.intBitsToFloat((int) (bottomRightInContainer >> 32)));
                                            bottom = Math.max(bottom, Float.intBitsToFloat((int) (bottomRightInContainer & 0xffffffffL)));
                                        }
                                    }
                                }
                                initial = bounds;
                                bounds = new c2.c_2(left, top, right, bottom);
                            }
                            // A box still equal to SelectionUtils.invalidBounds leads to null.
                            if (!bounds.equals(initial)) {
                                c2.c_2 visible = SelectionUtils.visibleBounds(coordinates).f(bounds);
                                // A clipped box with negative width or height leads to null.
                                if (!(visible.c - visible.a < 0.0F) && !(visible.d - visible.b < 0.0F)) {
                                    c2.c_2 translated = visible.i(coordinates.M(0L));
                                    float d = translated.d;
                                    // The clipped box, after i with coordinates.M(0L), goes to
                                    // c2.c_2.a with its bottom plus four handle heights; for
                                    // example, bottom 100 and handleHeight 20 give 180.
                                    return c2.c_2.a(translated, 0.0F, 0.0F, HandleDefaults.handleHeight * 4 + d, 7);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 4: {
                GestureState state2 = this.state;
                // The toolbar flag, the handles and the drag state are reset before the pending
                // action is examined, so they are reset even when no action runs.
                state2.toolbarVisible = true;
                state2.clearHandles();
                state2.draggingHandle.setValue(null);
                state2.dragPosition.setValue(null);
                if (state2.actionPending && state2.hasFocus()) {
                    hj.v_2 textRef = new hj.v_2();
                    // These mutable holders let the search below hand text, range and id to
                    // SuspendBlock; the launch check treats an id of 0 as absent.
                    hj.v_2 rangeRef = new hj.v_2();
                    hj.u_2 idRef = new hj.u_2();
                    SelectableRegistry registry = state2.registry;
                    ArrayList list4 = registry.sortedSelectables(state2.requireCoordinates());
                    ListIterator listIterator2 = list4.listIterator(list4.size());
                    int nextIndex;
                    // Index of the last selectable with a non-collapsed selection
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            nextIndex = -1;
                            break;
                        }
                        TextSelectable selectable = (TextSelectable) listIterator2.previous();
                        SelectionRange range = (SelectionRange) registry.getSelections().e(selectable.selectableId);
                        if (range != null && range.start.offset != range.end.offset) {
                            // After previous(), nextIndex() is that element's own index. For
                            // example, with three selectables where only index 1 has a
                            // non-collapsed range, the search passes index 2 and stops with
                            // nextIndex 1.
                            nextIndex = listIterator2.nextIndex();
                            break;
                        }
                    }
                    if (nextIndex != -1) {
                        int size = list4.size();
                        // The loop stops at the first selectable that has any range. Its text,
                        // range and id are recorded only when its index is at or after nextIndex,
                        // and no later selectable is examined.
                        for (int i3 = 0; i3 < size; i3++) {
                            TextSelectable selectable = (TextSelectable) list4.get(i3);
                            SelectionRange range = (SelectionRange) registry.getSelections().e(selectable.selectableId);
                            if (range != null) {
                                g3.g_2 text = selectable.getText();
                                long textRange = g3.f0_2.b(range.start.offset, range.end.offset);
                                int isLast = i3 < nextIndex ? 0 : count;
                                long id = selectable.selectableId;
                                if (isLast != 0) {
                                    textRef.i = text;
                                    rangeRef.i = new g3.n0_2(textRange);
                                    idRef.i = id;
                                }
                                break;
                            }
                        }
                    }
                    Object text = textRef.i;
                    // The coroutine is launched only when there is non-empty text, a range, a
                    // nonzero id and a non-null scope; otherwise nothing is started.
                    if (text != null && rangeRef.i != null && idRef.i != 0L && ((CharSequence) text).length() > 0) {
                        rj.u_2 scope = state2.scope;
                        if (scope != null) {
                            rj.v_2.w(scope, null, 0, new SuspendBlock(state2, textRef, rangeRef, idRef, null, 5), 3);
                        }
                    }
                }
                // actionPending is cleared on every path through this mode, including the paths
                // where the action did not qualify.
                state2.actionPending = false;
                return unit;
            }
            case 5:
                state.copy();
                return unit;
            case 6:
                // True when the toolbar is hidden or nothing is selected; false only when the
                // toolbar is visible and there is a selection.
                return !state.toolbarVisible || !state.hasSelection() ? true : defaultResult;
            default: {
                SelectableRegistry registry = state.registry;
                // Select-all: when there are no sorted selectables, nothing changes.
                ArrayList list2 = registry.sortedSelectables(state.requireCoordinates());
                if (!list2.isEmpty()) {
                    w.y_2 empty = w.n_2.a;
                    w.y_2 set = new w.y_2();
                    int size = list2.size();
                    SelectionRange firstResult = null;
                    SelectionRange lastResult = null;
                    for (int i5 = 0; i5 < size; i5++) {
                        TextSelectable selectable = (TextSelectable) list2.get(i5);
                        long id = selectable.selectableId;
                        g3.l0_2 layoutResult = (g3.l0_2) selectable.layoutResultProvider.a();
                        SelectionRange range;
                        if (layoutResult == null) {
                            range = null;
                        } else {
                            int length = layoutResult.a.a.j.length();
                            // Each range runs from offset 0 to the text length, with the second
                            // anchor built from a(length - 1), floored at 0. For example, length 3
                            // gives anchors from a(0) and a(2) with offsets 0 and 3, while empty
                            // text uses a(0) for both anchors, with offsets 0 and 0.
                            range = new SelectionRange(new SelectionAnchor(layoutResult.a(0), 0, id),
                                    new SelectionAnchor(layoutResult.a(Math.max(length - 1, 0)), length, id), false);
                        }
                        if (range != null) {
                            if (firstResult == null) {
                                firstResult = range;
                            }
                            long key = selectable.selectableId;
                            // The key goes into set.b and the range into set.c, both at the slot
                            // that set.c(key) returns for this selectable's id.
                            int slot = set.c(key);
                            Object[] values = set.c;
                            Object previous = values[slot];
                            set.b[slot] = key;
                            values[slot] = range;
                            lastResult = range;
                        }
                    }
                    if (set.e != 0) {
                        // Several ranges merge into one that spans from the first range's start to
                        // the last range's end; a single range is detected by reference and passed
                        // on as it is.
                        SelectionRange selection = firstResult != lastResult
                                ? new SelectionRange(firstResult.start, lastResult.end, false)
                                : firstResult;
                        // The registry's selections are set before onSelectionChange runs, and
                        // pendingSelection is cleared afterwards; all three happen only when set.e
                        // is nonzero.
                        registry.selectionsState.setValue(set);
                        state.onSelectionChange.b(selection);
                        state.pendingSelection = null;
                    }
                }
                return unit;
            }
        }
    }
}
