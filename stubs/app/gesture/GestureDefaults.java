// Stand-in under an invented name: foundation's internal UnspecifiedAnimationVector2D (the
// vector of an unspecified Offset in the Offset vector converter: NaN, NaN).
package app.gesture;

import androidx.compose.animation.core.AnimationVector2D;

public final class GestureDefaults {
    public static final AnimationVector2D UNSPECIFIED = new AnimationVector2D(Float.NaN, Float.NaN);

    private GestureDefaults() {
    }
}
