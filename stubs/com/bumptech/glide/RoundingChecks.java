// Stand-in under an invented name: Guava's MathPreconditions.checkRoundingUnnecessary (package-private in
// com.google.common.math), as the IntMath bodies merged into AppUiUtils call it.
package com.bumptech.glide;

final class RoundingChecks {
    private RoundingChecks() {
    }

    static void checkExact(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
