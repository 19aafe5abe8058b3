package qg;

import java.util.List;

/**
 * The block-quote bars of one post text (app.poll.ui.SpanLayoutProcessor): the bar styles [items], and
 * [entries], what the last text layout found for each (the "QUOTE" ranges over that layout), which the
 * drawing reads.
 */
public final class QuoteSpans {
    public final List<QuoteSpan> items;
    public List<QuoteSpanEntry> entries;

    public QuoteSpans(List<QuoteSpan> items) {
        this.items = items;
        this.entries = kotlin.collections.CollectionsKt.emptyList();
    }
}
