// Stand-in under an invented name: ui's internal precondition helper (InlineClassHelper's
// throwIllegalStateException, no public API). b(message) throws IllegalStateException(message).
package s2;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
