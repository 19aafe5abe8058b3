// Stand-in under an invented name: foundation's LinkStateInteractionSourceObserver (internal): b = the
// interaction flags (b.g(): 1 focused, 2 hovered, 4 pressed).
package q0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class i0_2 {
    public static final class Flags {
        private final MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);

        public int g() {
            return state.getIntValue();
        }

        public void set(int flags) {
            state.setIntValue(flags);
        }
    }

    public final Flags b = new Flags();
}
