// Stand-in under an invented name: ui-text's TextLinkStyles as R8 left its fields where its Saver reads
// them (style, focusedStyle, hoveredStyle, pressedStyle).
package app.ui.lambdas;

public class TextTransform {
    public Object header;
    public Object body;
    public Object footer;
    public Object extra;
}
