// Stand-in under an invented name: foundation's internal LazyLayoutNearestRangeState (the range
// of item indices near the first visible one).
package l0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.ranges.IntRange;

public final class f0_2 implements State<IntRange> {
    private final MutableState<IntRange> range;

    public f0_2(IntRange initial) {
        this.range = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public IntRange getValue() {
        return range.getValue();
    }

    public void update(IntRange value) {
        range.setValue(value);
    }
}
