// Stand-in under a readable invented name: media3 1.4.1's ExoTimeoutException (final there, built from an
// operation code) as the release-timeout callback merged into app.animation.DispatchFunction (kind 26)
// builds it, from its message.
package app.errors;

public final class ReleaseTimeoutError extends RuntimeException {
    public ReleaseTimeoutError(String message) {
        super(message);
    }
}
