// Stand-in under an invented name: the border Brush of foundation's border node as a SolidColor
// (color = its packed Color).
package app.painter;

public final class ColorFilterHolder {
    public final long color;

    public ColorFilterHolder(long color) {
        this.color = color;
    }
}
