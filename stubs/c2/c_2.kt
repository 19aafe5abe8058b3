// Stand-in under an invented name: geometry Rect members Java can't name (getCenter-F1C5BW0).
// c(rect) = rect.center.
@file:JvmName("c_2")

package c2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

@JvmName("c")
fun c(rect: Rect): Offset = rect.center
