// Stand-in under an invented name: ui-geometry Rect.bottomCenter (Java can't call
// getBottomCenter-F1C5BW0): a(rect) = the packed Offset of the bottom centre.
@file:JvmName("x0_2")

package e1

import androidx.compose.ui.geometry.Rect

@JvmName("a")
fun rectBottomCenter(rect: Rect): Long {
    val point = rect.bottomCenter
    return (point.x.toRawBits().toLong() shl 32) or (point.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
