// Stand-in under an invented name: foundation's internal precondition helper (InlineClassHelper's
// throwIllegalArgumentException, no public API).
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
