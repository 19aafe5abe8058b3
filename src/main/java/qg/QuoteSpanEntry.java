package qg;

import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;

/** A bar style with what a text layout holds for it: the "QUOTE" annotation ranges and that layout. */
public final class QuoteSpanEntry {
    public final List ranges;
    public final TextLayoutResult layoutResult;
    public final QuoteSpan span;

    public QuoteSpanEntry(List ranges, TextLayoutResult layoutResult, QuoteSpan span) {
        this.ranges = ranges;
        this.layoutResult = layoutResult;
        this.span = span;
    }
}
