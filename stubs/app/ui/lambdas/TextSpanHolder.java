// Stand-in under an invented name: ui-text AnnotatedString.Range (item, start, end, tag) and its
// copy$default: copy(range, item, start, end, mask), mask bits 0 item, 1 start, 2 end, 3 tag keep
// the range's own value.
package app.ui.lambdas;

public final class TextSpanHolder {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TextSpanHolder(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public static TextSpanHolder copy(TextSpanHolder range, Object item, int start, int end, int mask) {
        return new TextSpanHolder(
                (mask & 1) != 0 ? range.item : item,
                (mask & 2) != 0 ? range.start : start,
                (mask & 4) != 0 ? range.end : end,
                range.tag);
    }
}
