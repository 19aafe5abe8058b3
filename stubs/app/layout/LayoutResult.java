// Stand-in under an invented name: the layout value handed to the invalidate-children callback
// of app.core.SuspendLambdaDispatcher kind 18 (only its type is used).
package app.layout;

public final class LayoutResult {
}
