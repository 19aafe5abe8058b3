// Stand-in under an invented name: foundation's internal LazyGridIntervalContent (the item
// intervals of a lazy grid, each a count and its item content).
package m0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<Object> intervals = new ArrayList<>();
}
