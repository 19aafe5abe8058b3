// Stand-in under an invented name: w.j0_2 holds androidx.collection's shared empty ObjectIntMap
// (collection 1.4.4; a = ObjectIntMapKt.emptyObjectIntMap()).
package w;

import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;

public final class j0_2 {
    public static final ObjectIntMap<Object> a = ObjectIntMapKt.emptyObjectIntMap();

    private j0_2() {
    }
}
