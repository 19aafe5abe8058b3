// Stand-in under an invented name: collections.Lists is kotlin.collections.CollectionsKt as the code
// names it: firstOrNull.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }
}
