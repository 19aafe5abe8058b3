// Stand-in under an invented name: the merged statics com.bumptech.glide.d_2 where the callers use
// Compose: c = foundation Modifier.border(width, color, shape) (Java can't call border-xT4_qwU).
@file:JvmName("d_2")

package com.bumptech.glide

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@JvmName("c")
fun c(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/**
 * G(value, radius) (g3): foundation's private shrink of a packed CornerRadius by value on both
 * axes, not below 0 (Border.kt), packed again.
 */
@JvmName("G")
fun shrinkCornerRadius(value: Float, radius: Long): Long {
    val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - value)
    val y = maxOf(0f, Float.fromBits(radius.toInt()) - value)
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
