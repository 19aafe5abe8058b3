// Stand-in under an invented name: runtime's MutableVector (its content array and size; the
// content field is @PublishedApi internal).
package app.collections;

public final class ChildrenHolder {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }
}
