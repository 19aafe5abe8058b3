// Stand-in under an invented name: ui's SemanticsActions keys the scroll-capture search reads
// (SCROLL_ACTION = ScrollByOffset).
package drawing;

public final class ActionKeys {
    public static final BrushRenderer SCROLL_ACTION = new BrushRenderer("ScrollByOffset");

    private ActionKeys() {
    }
}
