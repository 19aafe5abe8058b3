// Stand-in under an invented name: material3's internal FadeInFadeOutAnimationItem of the
// snackbar host (its key), as the removeAll predicate reads it (app.core.SuspendLambdaDispatcher
// kind 16).
package app.compose2;

public final class Holder {
    public final Object key;

    public Holder(Object key) {
        this.key = key;
    }
}
