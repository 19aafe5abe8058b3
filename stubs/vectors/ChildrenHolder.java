// Stand-in under an invented name: runtime's MutableVector as the semantics walk uses it (size, addAll at
// an index, removeAt).
package vectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChildrenHolder {
    private final List<Object> items;
    public int size;

    public ChildrenHolder(int size, Object[] content) {
        this.items = new ArrayList<>(Arrays.asList(content).subList(0, size));
        this.size = size;
    }

    public boolean addAll(int index, List<?> elements) {
        items.addAll(index, elements);
        size = items.size();
        return !elements.isEmpty();
    }

    public Object removeAt(int index) {
        Object removed = items.remove(index);
        size = items.size();
        return removed;
    }
}
