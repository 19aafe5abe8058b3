// Stand-in under an invented name: runtime's internal ScatterSetWrapper (a java.util.Set view of
// an androidx.collection scatter set, i).
package m1;

import androidx.collection.MutableScatterSet;
import java.util.AbstractSet;
import java.util.Iterator;

public final class h extends AbstractSet<Object> {
    public final MutableScatterSet<Object> i;

    public h(MutableScatterSet<Object> set) {
        this.i = set;
    }

    @Override
    public Iterator<Object> iterator() {
        return i.asSet().iterator();
    }

    @Override
    public int size() {
        return i.getSize();
    }
}
