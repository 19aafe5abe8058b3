// Stand-in under an invented name: ri.r_2 is kotlin.collections.EmptyMap as R8 left it; the code reads
// its one instance as ri.r_2.i (emptyMap()).
package ri;

public final class r_2 {
    @SuppressWarnings("rawtypes")
    public static final java.util.Map i = kotlin.collections.MapsKt.emptyMap();

    private r_2() {
    }
}
