// Stand-in under an invented name: foundation's internal precondition helpers
// (throwIllegalStateException / throwIllegalStateExceptionForNullCheck, no public API).
package app.log;

public final class Logger {
    private Logger() {
    }

    /** A required value was null: throws IllegalStateException with the message. */
    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    /** A precondition failed: throws IllegalStateException with the message. */
    public static void failPrecondition(String message) {
        throw new IllegalStateException(message);
    }
}
