// Stand-in under an invented name: ri.l is kotlin.collections.CollectionsKt as R8 left it; this thin
// class hands the members the code calls on to the real ones (R8 put getOrNull's index first and
// folded drop's count of 1).
package ri;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l {
    private l() {
    }

    /** first(). */
    public static Object V0(Iterable items) {
        return CollectionsKt.first(items);
    }

    /** lastOrNull(). */
    public static Object c1(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** getOrNull(index). */
    public static Object X0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** drop(1). */
    public static List T0(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    /** this + elements. */
    public static List e1(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** toList(). */
    public static List q1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** single(). */
    public static Object j1(List items) {
        return CollectionsKt.single(items);
    }

    /** elements + element (R8 put the element first). */
    public static <T> List<T> d1(Object element, Collection items) {
        return (List<T>) CollectionsKt.plus(items, element);
    }

    /** this + element. */
    public static List f1(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** MutableList.removeAll(predicate). */
    public static boolean g1(List items, kotlin.jvm.functions.Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }
}
