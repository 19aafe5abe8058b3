// Stand-in under an invented name: hj.b_2 is the iterator class R8 merged from Kotlin's collection
// iterators (kind picks which). Kind 3, the one the code builds, is kotlin.collections.AbstractList's
// IteratorImpl over the list passed in: get(index) until size().
package hj;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public b_2(int kind, Object list) {
        if (kind != 3) {
            throw new UnsupportedOperationException("hj.b_2 kind " + kind + " is not in this stand-in");
        }

        this.list = (List<?>) list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
