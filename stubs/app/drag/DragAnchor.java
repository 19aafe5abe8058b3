// Stand-in under an invented name: foundation's internal lazy-list measure result as a drag step
// shifts it without a remeasure (copyWithScrollDeltaWithoutRemeasure: shift(delta, updateAnimations)
// gives null when the items can't move by that much). Here it is the first visible item's offset
// and the room left before and after it.
package app.drag;

public final class DragAnchor {
    public final int offset;
    public final int roomBefore;
    public final int roomAfter;

    public DragAnchor(int offset, int roomBefore, int roomAfter) {
        this.offset = offset;
        this.roomBefore = roomBefore;
        this.roomAfter = roomAfter;
    }

    public DragAnchor shift(int delta, boolean updateAnimations) {
        if (delta > roomAfter || -delta > roomBefore) {
            return null;
        }
        return new DragAnchor(offset - delta, roomBefore + delta, roomAfter - delta);
    }
}
