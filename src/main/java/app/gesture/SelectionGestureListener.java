/*
 * Drag handler for one selection handle, start or end as chosen at construction, that works on a
 * shared SelectionController. b stores the handle's current point in the layout provider's space
 * as dragStart and zeroes dragDelta. e adds each movement to dragDelta and asks the controller to
 * update the selection from start plus delta. d sets the handle's offset and type from its current
 * point again and clears dragging. a, c and onCancel each set dragging, notify, and clear the
 * handle type and offset. e reads the dragStart and dragDelta values that b writes.
 */
package app.gesture;

public final class SelectionGestureListener implements q0.p0_2 {

    public final boolean isStartHandle;
    public final SelectionController manager;

    public SelectionGestureListener(boolean isStartHandle, SelectionController manager) {
        this.isStartHandle = isStartHandle;
        this.manager = manager;
    }

    @Override
    public final void a() {
        final SelectionController state = this.manager;
        state.dragging = true;
        state.notifyChanged();
        state.handleType.setValue(null);
        state.handleOffset.setValue(null);
    }

    @Override
    public final void b(long position) {
        final SelectionController state = this.manager;
        // Without a selection there is nothing to drag, so dragStart is left unchanged.
        if (state.hasSelection() == null) {
            return;
        }
        SelectionRange selection = state.getSelection();
        boolean isStartHandle = this.isStartHandle;
        ScopeHolder anchor = isStartHandle ? selection.start : selection.end;
        // Looks up the selectable that owns this handle's end of the selection by its key. A
        // missing entry, or a selectable without layout, is reported through h0.a_2.d and then
        // throws.
        Object found = state.registrar.selectables.e(anchor.key);
        if (found == null) {
            h0.a_2.d("SelectionRegistrar should contain the current selection's selectableIds");
            throw new b3.e_2();
        }
        Selectable selectable = (Selectable) found;
        t2.w_2 layoutCoordinates = selectable.getLayout();
        if (layoutCoordinates == null) {
            h0.a_2.d("Current selectable should have layout coordinates.");
            throw new b3.e_2();
        }
        long selectionPoint = selectable.getSelectionPoint(selection, isStartHandle);
        // 9205357640488583168L is the packed "unspecified" position
        if ((9223372034707292159L & selectionPoint) == 9205357640488583168L) {
            return;
        }
        long offset = SelectionUtils.toOffset(selectionPoint);
        // The point is passed through the layout provider's F together with the selectable's
        // layout, so dragStart is held in the provider's coordinates.
        long local = state.getLayoutProvider().F(layoutCoordinates, offset);
        state.dragStart.setValue(new c2.b_2(local));
        // The delta restarts at zero, so that e accumulates movement from this start.
        state.dragDelta.setValue(new c2.b_2(0L));
    }

    @Override
    public final void c() {
        final SelectionController state = this.manager;
        state.dragging = true;
        state.notifyChanged();
        state.handleType.setValue(null);
        state.handleOffset.setValue(null);
    }

    @Override
    public final void d() {
        final SelectionController state = this.manager;
        boolean isStartHandle = this.isStartHandle;
        // Unlike b, this method returns quietly at each missing piece: no stored offset for this
        // handle, no selection, no selectable, no layout, or an unspecified point.
        if ((isStartHandle ? (c2.b_2) state.startOffset.getValue() : (c2.b_2) state.endOffset.getValue()) == null) {
            return;
        }
        final SelectionRange selection = state.getSelection();
        if (selection == null) {
            return;
        }
        Selectable selectable = state.findSelectable(isStartHandle ? selection.start : selection.end);
        if (selectable == null) {
            return;
        }
        final t2.w_2 layoutCoordinates = selectable.getLayout();
        if (layoutCoordinates == null) {
            return;
        }
        long selectionPoint = selectable.getSelectionPoint(selection, isStartHandle);
        if ((9223372034707292159L & selectionPoint) == 9205357640488583168L) {
            return;
        }
        long offset = SelectionUtils.toOffset(selectionPoint);
        long local = state.getLayoutProvider().F(layoutCoordinates, offset);
        final c2.b_2 handleOffset = new c2.b_2(local);
        state.handleOffset.setValue(handleOffset);
        q0.a0_2 handleType = isStartHandle ? q0.a0_2.SelectionStart : q0.a0_2.SelectionEnd;
        state.handleType.setValue(handleType);
        // Dragging is cleared only after the handle's offset and type are set.
        state.dragging = false;
        state.notifyChanged();
    }

    @Override
    public final void e(long delta) {
        final SelectionController state = this.manager;
        k1.f1_2 dragStart = state.dragStart;
        k1.f1_2 dragDelta = state.dragDelta;
        if (state.hasSelection() == null) {
            return;
        }
        // The target position is dragStart plus the accumulated delta. For example, start (100,50)
        // with deltas (5,0) then (3,2) gives targets (105,50) and then (108,52).
        long accumulated = c2.b_2.f(((c2.b_2) dragDelta.getValue()).a, delta);
        dragDelta.setValue(new c2.b_2(accumulated));
        long newPosition = c2.b_2.f(((c2.b_2) dragStart.getValue()).a, ((c2.b_2) dragDelta.getValue()).a);
        // When updateSelection returns true, the target becomes the new start and the delta
        // resets, so later moves are measured from that point. Otherwise the delta keeps growing
        // from the old start.
        if (state.updateSelection(newPosition, ((c2.b_2) dragStart.getValue()).a, this.isStartHandle, AdjustmentModes.HANDLE_DRAG)) {
            dragStart.setValue(new c2.b_2(newPosition));
            dragDelta.setValue(new c2.b_2(0L));
        }
    }

    @Override
    public final void onCancel() {
        final SelectionController state = this.manager;
        state.dragging = true;
        state.notifyChanged();
        state.handleType.setValue(null);
        state.handleOffset.setValue(null);
    }
}
