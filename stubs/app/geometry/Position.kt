// Stand-in under an invented name: the ui-geometry Offset made from its packed Long (x in the high
// 32 bits, y in the low 32 bits, as float bits). The real constructor Offset(packedValue) is internal.
@file:JvmName("Position")
package app.geometry

import androidx.compose.ui.geometry.Offset

fun Position(packedValue: Long): Offset =
    Offset(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))
