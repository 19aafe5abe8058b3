// Stand-in under an invented name: foundation ClickableKt / BackgroundKt statics as R8 left them in
// androidx.compose.foundation.a_2 (Java can't call background-bw27NRU or clickable-XHw0xAI$default).
// b = Modifier.background(color, shape), color a packed Color; d = Modifier.clickable(onClick) with its
// parameters reversed (R8 kept one more parameter that every caller passes as null, ignored here).
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

fun d(mask: Int, onClick: () -> Unit, unused: Any?, modifier: Modifier): Modifier =
    modifier.clickable(onClick = onClick)
