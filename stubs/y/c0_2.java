// Stand-in under an invented name: foundation's fling spline deceleration rate, ln(0.78) / ln(0.9).
package y;

public final class c0_2 {
    private c0_2() {
    }

    public static final float a = (float) (Math.log(0.78) / Math.log(0.9));
}
