// Stand-in under an invented name: ui-text LinkAnnotation.Url (url, listener, styles).
package app.ui.lambdas;

import androidx.compose.ui.text.TextLinkStyles;

public final class LinkSpanStyle extends SpanStyle {
    public LinkSpanStyle(String url, TextTransform listener, TextLinkStyles styles) {
        super(url, listener, styles);
    }
}
