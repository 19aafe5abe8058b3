// Thin class under an invented name: foundation's isLowScrollingDelta for mouse-wheel scrolling, which the
// stand-in gestures.isNegligible already is (NaN or below half a pixel).
package app.compose;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean isNegligible(float delta) {
        return gestures.ScrollDeltaKt.isNegligible(delta);
    }
}
