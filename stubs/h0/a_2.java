// Stand-in under an invented name: foundation's internal precondition helper (InlineClassHelper's
// throwIllegalStateException, no public API). c(message) throws IllegalStateException(message).
package h0;

public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
