// Stand-in under an invented name: ui's SemanticsPropertyKey (a named key of a semantics property).
package drawing;

public final class BrushRenderer {
    public final String name;

    public BrushRenderer(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
