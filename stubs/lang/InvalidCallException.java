// Stand-in under an invented name: lang.InvalidCallException is taken as kotlin.NotImplementedError
// (Kotlin's TODO(), a body that always throws); the real class is final, so this is an Error of its
// own with the same message.
package lang;

public final class InvalidCallException extends Error {
    public InvalidCallException() {
        super("An operation is not implemented.");
    }

    public InvalidCallException(String message) {
        super(message);
    }
}
