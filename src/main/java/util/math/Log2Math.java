/*
 * Static helpers on doubles: a power-of-two test, an integrality test and a base-2 logarithm
 * rounded up. log2Ceiling relies on isPowerOfTwo: it takes Math.getExponent as the floor of the
 * logarithm and adds one unless x is an exact power of two.
 */
package util.math;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.math.RoundingMode;

public abstract class Log2Math {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    // True when x is a positive finite value whose significand has a single bit set.
    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && com.bumptech.glide.c_2.U(x)) {
            long val = com.bumptech.glide.c_2.M(x);
            // val & (val - 1) clears the lowest set bit, so the result is zero only when val has
            // at most one bit set.
            return (val & (val - 1)) == ZERO;
        } else {
            return false;
        }
    }

    public static boolean isIntegral(double x) {
        return com.bumptech.glide.c_2.U(x) && (x == 0.0 || (52 - Long.numberOfTrailingZeros(com.bumptech.glide.c_2.M(x)) <= Math.getExponent(x)));
    }

    // Base-2 logarithm of a positive finite x, rounded up; subnormal values are scaled first.
    public static int log2Ceiling(double x) {
        RoundingMode mode = RoundingMode.CEILING;
        e_2.k(x > 0.0 && com.bumptech.glide.c_2.U(x), "x must be positive and finite");
        int exponent = Math.getExponent(x);
        // -1022 is the smallest exponent of a normal double, and getExponent returns -1023 for
        // subnormals. Such x is multiplied by 2^52 (4.503599627370496E15) to make it normal, and
        // 52 is then subtracted from the result.
        if (Math.getExponent(x) >= -1022) {
            boolean increment;
            switch (mode) {
                case UNNECESSARY:
                    f_2.j(isPowerOfTwo(x));
                    increment = false;
                    break;
                case FLOOR:
                    increment = false;
                    break;
                case CEILING:
                    // Examples: 5.0 has exponent 2 and is not a power of two, giving 3. 8.0 has
                    // exponent 3 and is a power of two, so it stays 3. 0.75 has exponent -1 and is
                    // not a power of two, giving 0.
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    increment = exponent < 0 & !isPowerOfTwo(x);
                    break;
                case UP:
                    increment = exponent >= 0 & !isPowerOfTwo(x);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    double x2 = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
                    increment = (x2 * x2) > 2.0;
                    break;
                default:
                    throw new AssertionError();
            }
            return increment ? (exponent + 1) : exponent;
        } else {
            return log2Ceiling(x * 4.503599627370496E15) - 52;
        }
    }
}
