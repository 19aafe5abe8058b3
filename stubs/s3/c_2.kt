// Stand-in under an invented name: the ui-unit Density member the callers call as P (Java can't call
// toDp-u2uoSUM): P(density, px) = px.toDp(), in dp.
@file:JvmName("c_2")

package s3

import androidx.compose.ui.unit.Density

fun P(density: Density, px: Int): Float = with(density) { px.toDp().value }
