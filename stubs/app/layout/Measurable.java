// Stand-in under an invented name: a ui layout child whose measurement is invalidated when the
// parent's layout changes (app.core.SuspendLambdaDispatcher kind 18).
package app.layout;

public interface Measurable {
    void invalidate();
}
