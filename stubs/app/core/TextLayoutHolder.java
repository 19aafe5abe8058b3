// Stand-in under an invented name: foundation's internal TextLayoutState (no public API):
// layoutResult() = the current text layout, or null before the first layout.
package app.core;

public class TextLayoutHolder {
    public app.text.LayoutResult result;

    public app.text.LayoutResult layoutResult() {
        return result;
    }
}
