// Stand-in under an invented name: the index key a lazy-layout Saver stores first (the index, boxed).
package items;

public final class IndexKey {
    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }
}
