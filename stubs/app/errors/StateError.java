// Stand-in under an invented name: app.errors.StateError is kotlin.KotlinNothingValueException, thrown
// after a call that never returns (its return type is Nothing). The real class is final, so this is a
// RuntimeException of its own.
package app.errors;

public final class StateError extends RuntimeException {
    public StateError() {
        super();
    }
}
