package qg;

/** The style of a block quote's bar: its colour (a packed Compose Color). */
public final class QuoteSpan {
    public final long color;

    public QuoteSpan(long color) {
        this.color = color;
    }
}
