// Stand-in under an invented name: foundation-layout SizeKt as R8 left it in
// androidx.compose.foundation.layout.d_2 (Java can't call size-3ABfNKs, widthIn-VpY3zN4$default,
// width-3ABfNKs): a = fillMaxWidth() (the FillWholeMaxWidth element), field b = fillMaxHeight(), b(fraction) = fillMaxSize(fraction)
// (FillWholeMaxHeight), g = size, l = Modifier.widthIn, k = Modifier.width on the empty Modifier.
// Stand-in under an invented name: foundation-layout size modifiers (Java can't call height-3ABfNKs
// / size-3ABfNKs). a = fillMaxWidth() (the FillWholeMaxWidth element), c = height, g = size.
// androidx.compose.foundation.layout.d_2 (Java can't call widthIn-VpY3zN4$default). Fields in the
// order of SizeKt's private elements: a = fillMaxWidth(), b = fillMaxHeight(); functions:
// b = Modifier.fillMaxSize(fraction) (a guess from its one caller, a list container),
// l = Modifier.widthIn with the mask of widthIn$default (1 min left out, 2 max left out), k = Modifier.width
// on the empty Modifier.
@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@JvmField
val a: Modifier = Modifier.fillMaxWidth()

@JvmField
val b: Modifier = Modifier.fillMaxHeight()

@JvmName("g")
fun g(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

fun l(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(
        min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
    )

fun k(width: Float): Modifier = Modifier.width(width.dp)

@JvmName("c")
fun c(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
