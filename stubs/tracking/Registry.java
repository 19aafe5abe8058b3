// Stand-in under an invented name: animation-core's InfiniteTransition as its animations are kept (entries).
package tracking;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
    public final List<Entry> entries = new ArrayList<>();
}
