// Stand-in under an invented name: foundation's internal NearestRangeKeyIndexMap (no public API): the
// key-to-index map of the items in a range of a lazy layout's interval content.
package a1;

public final class u_2 {
    public final Object range;
    public final Object content;

    public u_2(Object range, Object content) {
        this.range = range;
        this.content = content;
    }
}
