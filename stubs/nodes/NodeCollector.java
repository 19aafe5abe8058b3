// Stand-in under an invented name: the MutableVector the scroll-capture search collects candidates in.
package nodes;

import java.util.ArrayList;
import java.util.List;

public final class NodeCollector {
    public final List<scroll.ScrollableNode> candidates = new ArrayList<>();

    public boolean add(scroll.ScrollableNode candidate) {
        return candidates.add(candidate);
    }
}
