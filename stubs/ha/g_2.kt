// Stand-in under an invented name: foundation's internal TextLayoutState.getOffsetForPosition with its
// default argument (R8 folded it into ha.g_2.p): the character offset at a position (packed Offset)
// in the current layout, 0 when there is no layout yet.
@file:JvmName("g_2")

package ha

import androidx.compose.ui.geometry.Offset

fun p(state: app.core.r1_2, position: Long): Int =
    state.result?.getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))) ?: 0
