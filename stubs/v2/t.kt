// Stand-in under an invented name: ui's NodeCoordinator (internal) as the callers read it: X.v =
// isAttached (through its tail node), M(offset) = localToRoot(offset), offsets packed.
package v2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class t(val coordinates: LayoutCoordinates) {
    val X: t
        get() = this

    val v: Boolean
        get() = coordinates.isAttached

    fun M(offset: Long): Long = coordinates.localToRoot(Offset(offset)).packedValue
}
