// Stand-in under an invented name: geometry Rect members Java can't name (getCenter-F1C5BW0).
// c(rect) = rect.center, e(rect) = rect.topLeft, d(rect) = rect.size (packed).
@file:JvmName("c_2")

package c2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

@JvmName("c")
fun c(rect: Rect): Offset = rect.center

/** rect.topLeft as a packed Offset (getTopLeft-F1C5BW0). */
@JvmName("e")
fun rectTopLeft(rect: Rect): Long = rect.topLeft.packedValue

/** rect.size as a packed Size (getSize-NH-jbRc). */
@JvmName("d")
fun rectSize(rect: Rect): Long = rect.size.packedValue
