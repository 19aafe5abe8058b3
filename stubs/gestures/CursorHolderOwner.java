// Stand-in under an invented name: the scroll scope foundation's internal ScrollingLogic scrolls in
// (the same as f0.r1_2): holder = that ScrollingLogic.
package gestures;

public final class CursorHolderOwner {
    public final app.compose.CursorHolder holder;

    public CursorHolderOwner(app.compose.CursorHolder holder) {
        this.holder = holder;
    }
}
