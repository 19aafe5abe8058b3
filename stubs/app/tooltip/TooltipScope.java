// Stand-in under an invented name: a material3 tooltip-scope internal with a composable member taking a
// content lambda (no public API); only the restart lambda of app.status.ComposableLambda kind 19 calls it.
package app.tooltip;

public interface TooltipScope {
    void render(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed);
}
