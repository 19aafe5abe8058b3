// Stand-in under an invented name: ui-text's SpanStyle as R8 left its fields where a Saver reads them
// (no public field access): colour source, font size (packed TextUnit), font weight, font style
// (key), font synthesis (text), font feature settings (hint), letter spacing (icon), line height
// (packed TextUnit), baseline shift (textStyle), geometric transform (paragraph), locale list
// (alignment), background (packed Color), text decoration (fontWeight), shadow (border).
package app.ui.lambdas;

public class ItemState {
    public interface ColorSource {
        long get();
    }

    public ColorSource colorSource = () -> 0x10L;
    public long fontSize;
    public Object key;
    public Object text;
    public Object hint;
    public Object icon;
    public long lineHeight;
    public Object textStyle;
    public Object paragraph;
    public Object alignment;
    public long background = 0x10L;
    public Object fontWeight;
    public Object border;
}
