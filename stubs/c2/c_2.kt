// Stand-in under an invented name: geometry Rect members Java can't name (getCenter-F1C5BW0).
// c(rect) = rect.center; i(rect, offset) = rect.translate(offset) (Java can't call translate-k-4lQ0M).
@file:JvmName("c_2")

package c2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

@JvmName("c")
fun c(rect: Rect): Offset = rect.center

/** rect.translate(offset), offset packed (x in the high 32 bits). */
@JvmName("i")
fun rectTranslate(rect: Rect, packed: Long): Rect = rect.translate(Offset(packed))
