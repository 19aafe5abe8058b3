// Stand-in under an invented name: foundation's internal NearestRangeKeyIndexMap (the keys of the
// lazy-grid items within the nearest range).
package app.core;

import kotlin.ranges.IntRange;
import m0.d_2;

public final class u_2 {
    public final IntRange range;
    public final d_2 content;

    public u_2(IntRange range, d_2 content) {
        this.range = range;
        this.content = content;
    }
}
