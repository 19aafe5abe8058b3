// Stand-in under an invented name: foundation 1.9's internal text context-menu helper (no such
// package in foundation 1.8): d(bounds, coordinates, target) = the bounds, given in
// `coordinates`, moved into the space of `target`.
@file:JvmName("a_2")

package androidx.compose.foundation.text.contextmenu.modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

@JvmName("d")
fun contextMenuBoundsIn(bounds: Rect, coordinates: LayoutCoordinates, target: LayoutCoordinates): Rect =
    bounds.translate(target.localPositionOf(coordinates, Offset.Zero))
