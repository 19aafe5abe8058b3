// Stand-in under an invented name: ri.q_2 is kotlin.collections.EmptyList as R8 left it; the code
// reads its one instance as ri.q_2.i (emptyList()).
package ri;

public final class q_2 {
    @SuppressWarnings("rawtypes")
    public static final java.util.List i = kotlin.collections.CollectionsKt.emptyList();

    private q_2() {
    }
}
