// Stand-in under an invented name: w.n0_2 holds androidx.collection's shared empty scatter set
// (collection 1.4.4; a = the EmptyScatterSet that emptyScatterSet() hands out, a MutableScatterSet of
// capacity 0 that nothing adds to).
package w;

import androidx.collection.MutableScatterSet;

public final class n0_2 {
    public static final MutableScatterSet<Object> a = new MutableScatterSet<>(0);

    private n0_2() {
    }
}
