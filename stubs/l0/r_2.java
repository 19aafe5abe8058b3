// Stand-in under an invented name: foundation's LazyLayoutItemAnimation (internal) as its placement
// animation updates it: g(delta) sets the placement delta (a packed IntOffset), c.a() asks for a redraw.
package l0;

import kotlin.jvm.functions.Function0;

public final class r_2 {
    public static final class Invalidation {
        private final Function0 onChanged;

        public Invalidation(Function0 onChanged) {
            this.onChanged = onChanged;
        }

        public void a() {
            if (onChanged != null) {
                onChanged.invoke();
            }
        }
    }

    public final Invalidation c;
    public long placementDelta;

    public r_2(Function0 onLayerPropertyChanged) {
        this.c = new Invalidation(onLayerPropertyChanged);
    }

    public void g(long delta) {
        placementDelta = delta;
    }
}
