/*
 * Immutable value pairing a stroke width with a brush; strokes compare equal when
 * FloatEquality.equal accepts the widths and the brushes are equal.
 */
package app.status;

import app.graphics.ColorFilterHolder;

import app.unit.FloatEquality;

public final class BorderStroke {
    public final float width;
    public final ColorFilterHolder brush;

    public BorderStroke(float width, ColorFilterHolder filterHolder) {
        this.width = width;
        this.brush = filterHolder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BorderStroke)) return false;
        BorderStroke other = (BorderStroke)o;
        float w = other.width;
        return FloatEquality.equal(this.width, w) && brush.equals(other.brush);
    }

    @Override
    public final int hashCode() {
        // The hash is brush.hashCode() + 31 * Float.hashCode(width); for example, a width of 0f
        // hashes to 0, leaving just the brush hash.
        int i = Float.hashCode(width);
        return brush.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        // The width is printed through FloatEquality.format rather than plain float concatenation.
        return "BorderStroke(width=" + FloatEquality.format(width) + ", brush=" + brush + ")";
    }

}
