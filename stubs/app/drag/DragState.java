// Stand-in under an invented name: foundation's LazyListState as its scrollable delta consumer
// reaches its internals (app.core.SuspendLambdaDispatcher kind 25: pending scroll, the measure
// result state, apply / notify, the remeasurement). The real members are internal or private.
package app.drag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.scrollcontrol.ScrollController;
import kotlin.Unit;

public final class DragState {
    public float pendingScroll;
    public boolean dragging;
    public boolean reversed;
    public final MutableState<DragAnchor> anchorsState =
            SnapshotStateKt.mutableStateOf(new DragAnchor(0, 0, 0), SnapshotStateKt.structuralEqualityPolicy());
    public DragAnchor secondaryAnchor;
    public final MutableState<Unit> changeSignal =
            SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public ScrollController controller;
    /** Total pixels scrolled through onScrolled, for observers. */
    public float scrolled;

    public boolean canScrollBackward() {
        return anchorsState.getValue().roomBefore > 0;
    }

    public boolean canScrollForward() {
        return anchorsState.getValue().roomAfter > 0;
    }

    public DragAnchor currentAnchor() {
        return anchorsState.getValue();
    }

    public void applyAnchor(DragAnchor anchor, boolean lookingAhead, boolean visibleItemsStayedTheSame) {
        anchorsState.setValue(anchor);
        pendingScroll = 0f;
    }

    public void onScrolled(float delta, DragAnchor anchor) {
        scrolled += delta;
    }
}
