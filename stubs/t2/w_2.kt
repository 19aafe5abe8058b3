// Stand-in under an invented name: LayoutCoordinates members Java can't name
// (localPositionOf-R5De75A). F(coordinates, source, offset) = coordinates.localPositionOf(source, offset).
@file:JvmName("w_2")

package t2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

@JvmName("F")
fun F(coordinates: LayoutCoordinates, source: LayoutCoordinates, offset: Offset): Offset =
    coordinates.localPositionOf(source, offset)
