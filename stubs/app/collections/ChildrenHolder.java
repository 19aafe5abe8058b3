// Stand-in under an invented name: runtime's MutableVector (its content array and size; the
// content field is @PublishedApi internal). Callers read the array as content (app/core) or as items
// (app/flow/CompositeLambda): both fields hold the same array.
package app.collections;

public final class ChildrenHolder {
    public Object[] content = new Object[16];
    public Object[] items = content;
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
            items = content;
        }
        content[size++] = element;
    }
}
