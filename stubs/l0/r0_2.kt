// Stand-in under an invented name: foundation's internal LazySaveableStateHolder: a saveable state
// registry over the restored values that asks the parent registry what can be saved, the wrapped
// SaveableStateHolder, and k = the keys composed before (i(key) removes one, add(key) records one).
package l0

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class r0_2(
    parentRegistry: SaveableStateRegistry?,
    restoredValues: Map<String, List<Any?>>?,
    @JvmField val wrappedHolder: SaveableStateHolder?,
) : SaveableStateRegistry by SaveableStateRegistry(restoredValues, { parentRegistry?.canBeSaved(it) ?: true }) {
    class Keys {
        private val keys = HashSet<Any?>()

        fun i(key: Any?): Boolean = keys.remove(key)

        fun add(key: Any?): Boolean = keys.add(key)
    }

    @JvmField
    val k = Keys()
}
