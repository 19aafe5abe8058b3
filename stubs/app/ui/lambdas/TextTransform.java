// Stand-in under an invented name: ui-text LinkInteractionListener as the link-listener mapping
// of an annotated string hands it to links that have none (app.core.SuspendLambdaDispatcher
// kind 17).
// The same invented name stands, in app/ui/lambdas/LambdaDispatcher kind 1, for ui-text's
// TextLinkStyles as its Saver reads the fields (header = style, body = focusedStyle, footer =
// hoveredStyle, extra = pressedStyle), so this is an abstract class carrying both.
package app.ui.lambdas;

public abstract class TextTransform {
    public Object header;
    public Object body;
    public Object footer;
    public Object extra;

    /** Called with the link (c-g3: its SpanStyle stand-in) that was clicked. */
    public abstract void onClick(Object link);
}
