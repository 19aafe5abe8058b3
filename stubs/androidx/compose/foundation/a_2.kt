// Stand-in under an invented name: foundation statics as R8 left them in androidx.compose.foundation.a_2
// (Java can't call background-bw27NRU, background$default, clickable-XHw0xAI$default,
// clickable-O2vRcR0$default).
// a = background(brush, shape) (R8 dropped the alpha parameter and the marker of background$default),
// b = background(color, shape), d = Modifier.clickable(onClick) with its parameters reversed; R8 kept
// one more parameter that every caller passes as null, ignored here. c = Modifier.clickable(
// interactionSource, indication, ...) less onClickLabel; mask bits count the original parameters
// (2 enabled, 3 onClickLabel, 4 role).
// Stand-in under an invented name: foundation background with a Brush (R8 dropped the alpha
// parameter and the marker of background$default): a(modifier, brush, shape, mask).
// Stand-in under an invented name: foundation ClickableKt / BackgroundKt statics as R8 left them in
// androidx.compose.foundation.a_2 (Java can't call background-bw27NRU or clickable-XHw0xAI$default).
// b = Modifier.background(color, shape), color a packed Color; d = Modifier.clickable(onClick) with its
// parameters reversed (R8 kept one more parameter that every caller passes as null, ignored here).
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

@JvmName("b")
fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

fun d(mask: Int, onClick: () -> Unit, unused: Any?, modifier: Modifier): Modifier =
    modifier.clickable(onClick = onClick)

@JvmName("c")
fun c(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
    mask: Int,
): Modifier =
    modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        role = if (mask and 16 != 0) null else role,
        onClick = onClick,
    )
