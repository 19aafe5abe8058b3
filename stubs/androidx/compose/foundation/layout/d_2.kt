// Stand-in under an invented name: foundation-layout size modifiers (Java can't call height-3ABfNKs
// / size-3ABfNKs). a = fillMaxWidth() (the FillWholeMaxWidth element), c = height, g = size.
@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmField
val a: Modifier = Modifier.fillMaxWidth()

@JvmName("c")
fun c(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("g")
fun g(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
