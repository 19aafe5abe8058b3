// Stand-in under an invented name: ui-text LinkInteractionListener as the link-listener mapping
// of an annotated string hands it to links that have none (app.core.SuspendLambdaDispatcher
// kind 17).
package app.ui.lambdas;

public interface TextTransform {
    /** Called with the link (a SpanStyle stand-in) that was clicked. */
    void onClick(SpanStyle link);
}
