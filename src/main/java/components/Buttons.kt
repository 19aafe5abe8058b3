/*
 * A composable button that Java callers reach as Buttons.button. The style's outlined flag picks
 * between an outlined and a filled Material 3 button, and the style also gives the content
 * padding. A click invokes the given handler.
 */
@file:JvmName("Buttons")

package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.ButtonStyle

/** A button showing [text] in [style] that runs [onClick]. */
@Composable
fun button(text: String, onClick: gj.a_2, modifier: Modifier = Modifier, style: ButtonStyle) {
    val padding = PaddingValues(horizontal = style.horizontalPadding, vertical = style.verticalPadding)
    // Both branches share the modifier, the padding and the label; only the component differs.
    if (style.outlined) {
        OutlinedButton(onClick = { onClick.invoke() }, modifier = modifier, contentPadding = padding) { Text(text) }
    } else {
        Button(onClick = { onClick.invoke() }, modifier = modifier, contentPadding = padding) { Text(text) }
    }
}
