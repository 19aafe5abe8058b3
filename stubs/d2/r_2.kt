// Stand-in under an invented name: ui-graphics Color's packed value (Java can't call
// getValue-s-VKNKU / unbox-impl on a boxed Color).
@file:JvmName("r_2")

package d2

import androidx.compose.ui.graphics.Color

/** (color as Color).value as a packed Long. */
fun a(color: Any?): Long = (color as Color).value.toLong()
