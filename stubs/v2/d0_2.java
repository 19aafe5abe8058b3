// Stand-in under an invented name: ui's internal LayoutNode (no public API), with what the callers
// read: G = its view configuration (G.f() = the maximum fling velocity), I() = isAttached.
package v2;

import androidx.compose.ui.platform.ViewConfiguration;

public class d0_2 {
    public static final class Configuration {
        public ViewConfiguration configuration;

        public float f() {
            return configuration != null ? configuration.getMaximumFlingVelocity() : Float.MAX_VALUE;
        }
    }

    public final Configuration G = new Configuration();
    public boolean attached;
    public int depth;

    public boolean I() {
        return attached;
    }
}
