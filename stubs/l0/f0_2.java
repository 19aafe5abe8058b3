// Stand-in under an invented name: foundation's internal LazyLayoutNearestRangeState (no public API):
// a State whose value is the IntRange of items kept around the first visible one.
package l0;

import kotlin.ranges.IntRange;

public class f0_2 implements androidx.compose.runtime.State<Object> {
    public IntRange value = new IntRange(0, -1);

    @Override
    public Object getValue() {
        return value;
    }
}
