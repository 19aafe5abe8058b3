// Stand-in under an invented name: ui-text LinkAnnotation (the base of LinkSpanStyle = Url and
// BoundSpanStyle = Clickable): target, listener, styles.
package app.ui.lambdas;

import androidx.compose.ui.text.TextLinkStyles;

public abstract class SpanStyle {
    public final String target;
    public final TextTransform listener;
    public final TextLinkStyles styles;

    protected SpanStyle(String target, TextTransform listener, TextLinkStyles styles) {
        this.target = target;
        this.listener = listener;
        this.styles = styles;
    }
}
