// Stand-in under an invented name: ui-text's HorizontalPositionCache (internal): a(offset, upstream, cache,
// primary) = the primary or secondary horizontal position of an offset in the TextLayout.
package c3;

public final class g_2 {
    private final h3.k_2 layout;

    public g_2(h3.k_2 layout) {
        this.layout = layout;
    }

    public float a(int offset, boolean upstream, boolean cache, boolean primary) {
        return primary ? layout.f.getPrimaryHorizontal(offset) : layout.f.getSecondaryHorizontal(offset);
    }
}
