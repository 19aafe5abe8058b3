// Stand-in under an invented name: runtime's internal composeRuntimeError (d(message) throws).
package k1;

public final class t {
    private t() {
    }

    public static void d(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
