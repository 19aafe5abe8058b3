// Stand-in under an invented name: a material3 internal receiver with a composable member taking a content
// lambda (no public API); only the restart lambda of app.status.ComposableLambda kind 5 calls it.
package app.material;

public interface MaterialSlot {
    void render(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed);
}
