// Stand-in under an invented name: a foundation lazy-layout internal composable taking its item scope
// (no public API); only the restart lambda of app.status.ComposableLambda kind 2 calls it, and nothing builds that kind.
package app.lazy;

public interface ItemContent {
    void render(ItemScope scope, androidx.compose.runtime.Composer composer, int changed);
}
