// Stand-in under an invented name: ri.m is kotlin.collections' second CollectionsKt facade as R8 left
// it: P0 = collectionSizeOrDefault(10), the initial capacity of a mapped list.
package ri;

import java.util.Collection;

public final class m {
    private m() {
    }

    public static int P0(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
