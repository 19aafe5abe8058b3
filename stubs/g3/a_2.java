// Stand-in under an invented name: ui-text's AndroidParagraph as compiled code reads it: d = its
// TextLayout (h3.k_2), b() = height.
package g3;

public final class a_2 {
    public final h3.k_2 d;

    public a_2(h3.k_2 layout) {
        this.d = layout;
    }

    public float b() {
        return d.f.getHeight();
    }
}
