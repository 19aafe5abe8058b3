// Stand-in under an invented name: ui's SemanticsProperties keys the scroll-capture search reads (HIDDEN =
// HideFromAccessibility, SCROLL_RANGE = VerticalScrollAxisRange).
package drawing;

public final class DrawDefaults {
    public static final BrushRenderer HIDDEN = new BrushRenderer("HideFromAccessibility");
    public static final BrushRenderer SCROLL_RANGE = new BrushRenderer("VerticalScrollAxisRange");

    private DrawDefaults() {
    }
}
