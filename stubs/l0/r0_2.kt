// Stand-in under an invented name: foundation's internal LazySaveableStateHolder (a saveable state
// registry over the restored values, asking the parent registry what can be saved, and the
// wrapped SaveableStateHolder).
package l0

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class r0_2(
    parentRegistry: SaveableStateRegistry?,
    restoredValues: Map<String, List<Any?>>?,
    @JvmField val wrappedHolder: SaveableStateHolder?,
) : SaveableStateRegistry by SaveableStateRegistry(restoredValues, { parentRegistry?.canBeSaved(it) ?: true })
