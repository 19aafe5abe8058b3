// Stand-in under an invented name: ui-unit IntSize's equality on packed values (Java can't call
// equals-impl0): a(first, second) = first == second.
package s3;

public final class l {
    private l() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
