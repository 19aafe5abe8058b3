// Stand-in under an invented name: foundation-layout size modifiers (Java can't call size-3ABfNKs).
// a = fillMaxWidth() (the FillWholeMaxWidth element), b = fillMaxHeight() (FillWholeMaxHeight),
// g = size.
@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmField
val a: Modifier = Modifier.fillMaxWidth()

@JvmField
val b: Modifier = Modifier.fillMaxHeight()

@JvmName("g")
fun g(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
