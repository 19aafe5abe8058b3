// Stand-in under an invented name: a lazy-layout saved position as R8 left its fields where its Saver
// reads them (index, item).
package items;

public class IndexedItem {
    public int index;
    public Object item;
}
