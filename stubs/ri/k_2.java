// Stand-in under an invented name: ri.k_2 is kotlin.collections.ArraysKt as R8 left it: M0 = toSet,
// D0 = fill with a value, x0 = copyInto, t0 = contains.
package ri;

import java.util.Arrays;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> Set<T> M0(T[] items) {
        return ArraysKt.toSet(items);
    }

    public static void D0(Object[] items, Object value) {
        Arrays.fill(items, value);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object x0(Object source, Object destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static boolean t0(Object[] items, Object element) {
        return ArraysKt.contains(items, element);
    }
}
