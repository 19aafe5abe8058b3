// Stand-in under an invented name: foundation's platform fling friction (Android's
// ViewConfiguration.getScrollFriction()).
package y;

public final class e0_2 {
    private e0_2() {
    }

    public static final float a = android.view.ViewConfiguration.getScrollFriction();
}
