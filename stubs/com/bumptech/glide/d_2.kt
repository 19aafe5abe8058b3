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
