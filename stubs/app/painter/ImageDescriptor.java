// Stand-in under an invented name: ui-graphics BlendModeColorFilter(color, blendMode) (a tint;
// 5 = BlendMode.SrcIn), colour packed.
package app.painter;

public final class ImageDescriptor {
    public final long color;
    public final int blendMode;

    public ImageDescriptor(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
