// Stand-in under an invented name: ui-graphics Path.translate (Java can't call translate-k-4lQ0M).
@file:JvmName("j_2")

package d2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/** path.translate(offset); offset is a packed Offset. */
fun h(path: Path, offset: Long) {
    path.translate(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
}
