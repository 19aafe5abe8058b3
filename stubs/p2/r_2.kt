// Stand-in under an invented name: the ui PointerInputChange getter the callers read as field c
// (Java can't call getPosition-F1C5BW0): c(change) = its position, packed.
// Stand-in under an invented name: PointerInputChange members Java can't name
// (getPosition-F1C5BW0). c(change) = change.position (packed Offset).
@file:JvmName("r_2")

package p2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

@JvmName("c")
fun c(change: PointerInputChange): Offset = change.position
