// Stand-in under an invented name: runtime's MutableVector as R8 left its fields open (Java can't read
// the real one's content/size fields): i = the content array, k = the size, k(index) = removeAt(index).
package m1;

import java.util.Arrays;

public final class e_2 {
    public Object[] i;
    public int k;

    public e_2(int size, Object[] content) {
        this.i = content;
        this.k = size;
    }

    public void b(Object element) {
        if (k == i.length) {
            i = Arrays.copyOf(i, Math.max(16, i.length * 2));
        }
        i[k++] = element;
    }

    public Object k(int index) {
        Object removed = i[index];
        System.arraycopy(i, index + 1, i, index, k - index - 1);
        i[--k] = null;
        return removed;
    }
}
