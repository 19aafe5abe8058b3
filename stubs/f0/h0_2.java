// Stand-in under an invented name: a foundation-internal constant R8 left in f0.h0_2 and the drag
// handler reads before sending a stop event (no public API).
package f0;

public final class h0_2 {
    private h0_2() {
    }

    public static final int a = 0;
}
