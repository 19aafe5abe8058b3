// Stand-in under an invented name: a material3 CompositionLocal-default object with one composable member
// (library internal; its default comes from the library copy ConstantProvider, which stays out). Only the
// restart lambda of app.status.ComposableLambda kind 3 calls it, and nothing builds that kind.
package app.material;

public interface MaterialContent {
    void render(app.flow.EventFlow source, androidx.compose.runtime.Composer composer, int changed);
}
