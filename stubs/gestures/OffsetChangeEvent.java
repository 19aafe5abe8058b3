// Stand-in under an invented name: foundation's internal DragEvent.DragDelta (no public API): the
// packed Offset the drag moved by.
package gestures;

public final class OffsetChangeEvent {
    public final long delta;

    public OffsetChangeEvent(long delta) {
        this.delta = delta;
    }
}
