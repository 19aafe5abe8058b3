// Stand-in under an invented name: media3's TtmlRegion (package-private there) as the TTML subtitle merged
// into app.content.ContentHolder reads it: a = id, b = position, c = line, d = lineType, e = lineAnchor,
// f = width, g = height, h = textSizeType, i = textSize, j = verticalType.
package r7;

public final class e_2 {
    public final String a;
    public final float b;
    public final float c;
    public final int d;
    public final int e;
    public final float f;
    public final float g;
    public final int h;
    public final float i;
    public final int j;

    public e_2(String id, float position, float line, int lineType, int lineAnchor, float width, float height,
            int textSizeType, float textSize, int verticalType) {
        this.a = id;
        this.b = position;
        this.c = line;
        this.d = lineType;
        this.e = lineAnchor;
        this.f = width;
        this.g = height;
        this.h = textSizeType;
        this.i = textSize;
        this.j = verticalType;
    }
}
