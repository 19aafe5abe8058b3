// Stand-in under an invented name: ui's PointerId (value class); d(a, b) = equals-impl0, which Java can't name.
package p2;

public final class q_2 {
    private q_2() {
    }

    public static boolean d(long first, long second) {
        return first == second;
    }
}
