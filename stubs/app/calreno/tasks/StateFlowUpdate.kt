// Stand-in under the name R8 left: StateFlowImpl.updateState(expectedState, newState) of
// kotlinx.coroutines (private there), which MutableStateFlow's value setter runs as
// updateState(null, value). RulesLoader calls it by that shape on the real MutableStateFlow, so
// this hands it on: a null expected state sets the value, another one compares and sets.
package app.calreno.tasks

import kotlinx.coroutines.flow.MutableStateFlow

internal fun <T> MutableStateFlow<T>.update(expectedState: T?, newState: T): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    return compareAndSet(expectedState, newState)
}
