// Stand-in under a readable invented name: flows.Markers is kotlinx.coroutines.flow.internal's
// NullSurrogateKt as R8 left it; NONE is its NULL symbol, the marker for "no value yet" that the flow
// operators compare against.
package flows;

public final class Markers {
    public static final Object NONE = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private Markers() {
    }
}
