// Stand-in under an invented name: ui-text TextRange members on packed ranges (Java can't call
// getCollapsed-impl): EMPTY = TextRange.Zero's start, isCollapsed(range) = start == end.
package app.text;

public final class TextRanges {
    private TextRanges() {
    }

    public static final int EMPTY = 0;

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
