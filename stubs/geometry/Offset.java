// Stand-in under an invented name: ui-geometry's boxed Offset as the callers read it (packedValue = the
// packed value; Java can't call unbox-impl), with the operators they call on packed values (Java can't
// call plus-MK-Hz9U, minus-MK-Hz9U): plus, minus, and isNearlyEqual (within 0.01 on both axes).
package geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static long plus(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    public static long minus(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    public static boolean isNearlyEqual(long first, long second) {
        return Math.abs(x(first) - x(second)) < 0.01f && Math.abs(y(first) - y(second)) < 0.01f;
    }
}
