// Stand-in under an invented name: animation-core's Transition as its own effects read it: children =
// the child transitions, keys = the animations.
package tracking;

import java.util.ArrayList;
import java.util.List;

public final class TrackingScope {
    public final List<TrackingScope> children = new ArrayList<>();
    public final List<Object> keys = new ArrayList<>();
}
