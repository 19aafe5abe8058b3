// Stand-in under an invented name: ui-text LinkAnnotation.Clickable (tag, listener, styles).
package app.ui.lambdas;

import androidx.compose.ui.text.TextLinkStyles;

public final class BoundSpanStyle extends SpanStyle {
    public BoundSpanStyle(String tag, TextTransform listener, TextLinkStyles styles) {
        super(tag, listener, styles);
    }
}
