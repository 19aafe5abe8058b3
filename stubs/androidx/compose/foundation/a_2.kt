// Stand-in under an invented name: foundation ClickableKt as R8 left it in
// androidx.compose.foundation.a_2 (Java can't call clickable-XHw0xAI$default / clickable-O2vRcR0$default).
// d = Modifier.clickable(onClick) with its parameters reversed; R8 kept one more parameter that every
// caller passes as null, ignored here. c = Modifier.clickable(interactionSource, indication, ...) less
// onClickLabel; mask bits count the original parameters (2 enabled, 3 onClickLabel, 4 role).
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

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
