// Stand-in under an invented name: ui-unit Dp equality on unboxed Dp values (Dp.equals-impl0).
package app.units;

public final class FloatEquality {
    private FloatEquality() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
