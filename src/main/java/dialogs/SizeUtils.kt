@file:JvmName("SizeUtils")

package dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A dialog's button (app/flow/ComposeActionLambda: the confirm slot of the scheduled-post and filter delete
 * dialogs, a poll dialog's button): [text] on a text button that runs [onClick].
 */
@Composable
fun showDialog(text: String, onClick: () -> Unit, modifier: Modifier? = null, shape: Shape? = null) {
    if (shape != null) {
        TextButton(onClick = onClick, modifier = modifier ?: Modifier, shape = shape) { Text(text) }
    } else {
        TextButton(onClick = onClick, modifier = modifier ?: Modifier) { Text(text) }
    }
}
