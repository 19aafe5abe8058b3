// Stand-in under an invented name: material.ComposeScaffold.alertDialog = material3 AlertDialog
// (Java can't call AlertDialog-Oix01E0). R8 dropped its icon and title (always null at the callers)
// but the caller's $default mask counts the original parameters: 0 onDismissRequest 1 confirmButton
// 2 modifier 3 dismissButton 4 icon 5 title 6 text 7 shape 8 containerColor 9 iconContentColor
// 10 titleContentColor 11 textContentColor 12 tonalElevation 13 properties. A plain function reading
// the mask and running the real AlertDialog in a composable lambda on the caller's composer; colors are
// packed Colors, the elevation a Dp value, the slots take any lambda (Java passes ComposableLambdas).
@file:JvmName("ComposeScaffold")

package material

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun alertDialog(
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
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton as @Composable () -> Unit,
            modifier = if (given(2) && modifier != null) modifier else Modifier,
            dismissButton = if (given(3)) dismissButton as (@Composable () -> Unit)? else null,
            text = if (given(6)) text as (@Composable () -> Unit)? else null,
            shape = if (given(7) && shape != null) shape else AlertDialogDefaults.shape,
            containerColor = if (given(8)) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
            iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else AlertDialogDefaults.iconContentColor,
            titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else AlertDialogDefaults.titleContentColor,
            textContentColor = if (given(11)) Color(textContentColor.toULong()) else AlertDialogDefaults.textContentColor,
            tonalElevation = if (given(12)) tonalElevation.dp else AlertDialogDefaults.TonalElevation,
            properties = if (given(13) && properties != null) properties else DialogProperties(),
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
