// Stand-in under an invented name: runtime's MutableVector as R8 left it (new m1.e_2(size, content), fields
// i = content and k = size, b = add, j = remove, k(index) = removeAt); the real members have other names.
package m1;

import java.util.Arrays;

public final class e_2 {
    public Object[] i;
    public int k;

    public e_2(int size, Object[] content) {
        this.i = content;
        this.k = size;
    }

    /** add(element) */
    public boolean b(Object element) {
        if (k == i.length) {
            i = Arrays.copyOf(i, Math.max(16, i.length * 2));
        }
        i[k++] = element;
        return true;
    }

    /** remove(element): the first equal element goes, later ones move down. */
    public boolean j(Object element) {
        for (int index = 0; index < k; index++) {
            if (i[index] == element || (element != null && element.equals(i[index]))) {
                k(index);
                return true;
            }
        }
        return false;
    }

    /** removeAt(index) */
    public Object k(int index) {
        Object removed = i[index];
        if (index != k - 1) {
            System.arraycopy(i, index + 1, i, index, k - index - 1);
        }
        k--;
        i[k] = null;
        return removed;
    }
}
