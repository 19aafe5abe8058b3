// Stand-in under an invented name: ui-text's ParagraphInfo (internal): a = the paragraph, b/c = its start
// and end index in the whole text, d(index) = toLocalIndex.
package g3;

public final class r_2 {
    public final a_2 a;
    public final int b;
    public final int c;

    public r_2(a_2 paragraph, int startIndex, int endIndex) {
        this.a = paragraph;
        this.b = startIndex;
        this.c = endIndex;
    }

    public int d(int index) {
        return Math.max(b, Math.min(index, c)) - b;
    }
}
