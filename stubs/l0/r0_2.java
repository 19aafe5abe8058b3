// Stand-in under an invented name: foundation's LazySaveableStateHolder (package-private): a registry over
// the restored values that asks the parent registry what can be saved, the wrapped holder, and k = the
// keys composed before (i(key) removes one, add(key) records one).
package l0;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class r0_2 {
    public static final class Keys {
        private final Set<Object> keys = new HashSet<>();

        public boolean i(Object key) {
            return keys.remove(key);
        }

        public boolean add(Object key) {
            return keys.add(key);
        }
    }

    public final SaveableStateRegistry registry;
    public final SaveableStateHolder holder;
    public final Keys k = new Keys();

    public r0_2(SaveableStateRegistry parent, Map restored, SaveableStateHolder holder) {
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(restored,
                value -> parent == null || parent.canBeSaved(value));
        this.holder = holder;
    }
}
