// Stand-in under an invented name: foundation's TextLayoutState (internal) as the callers read it:
// e = the text layout node's coordinates (a state), d() = the core node's coordinates.
package a1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.LayoutCoordinates

class r1_2 {
    @JvmField
    val e: MutableState<LayoutCoordinates?> = mutableStateOf(null, neverEqualPolicy())

    @JvmField
    val coreNodeCoordinates: MutableState<LayoutCoordinates?> = mutableStateOf(null, neverEqualPolicy())

    fun d(): LayoutCoordinates? = coreNodeCoordinates.value
}
