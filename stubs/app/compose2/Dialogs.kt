// Stand-in under an invented name: app.compose2.Dialogs.show = material3 AlertDialog (Java can't call
// AlertDialog-Oix01E0), in the shape R8 left it: icon and title dropped, the caller's $default mask
// still counting the original parameters. Same shape as material.ComposeScaffold.alertDialog, which
// runs the real AlertDialog; this one hands on to it.
@file:JvmName("Dialogs")

package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import material.alertDialog

@JvmName("show")
fun showAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: Any,
    modifier: Modifier?,
    dismissButton: Any?,
    text: Any?,
    shape: Shape?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    tonalElevation: Float,
    properties: DialogProperties?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = alertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, text, shape, containerColor, iconContentColor,
    titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, default,
)
