// Stand-in under an invented name: foundation's LazyListState as R8 left its internal fields (no
// public API for them; the public type is androidx.compose.foundation.lazy.LazyListState):
// m_2 = the scroll position, whose e = the nearest-range state.
package k0;

public class t {
    public static final class ScrollPosition {
        public l0.f0_2 e = new l0.f0_2(new kotlin.ranges.IntRange(0, -1));
    }

    public final ScrollPosition m_2 = new ScrollPosition();
}
