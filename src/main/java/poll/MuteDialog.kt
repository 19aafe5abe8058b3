/*
 * Builds the mute confirmation's body and its two buttons around state objects the caller creates
 * and hands to both. MuteDialogText writes the choices: the checkbox into hideNotifications, and a
 * picked menu entry into selected (its index in names) and into durationText. MuteButton reads
 * selected as an index into durations at click time, so names and durations must line up one to
 * one. Each button closes the dialog by setting the holder's state to null, and only Mute calls
 * the callback.
 */
@file:JvmName("MuteDialog")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package poll

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.poll.ui.ScopeHolder
import com.fenbevex.calreno.R

/*
 * The mute dialog app.flow.ComposeActionLambda case 13 puts in a dialog slot (the profile menu's): its
 * buttons (PollOptionsLambda, PollOptionLambda) and text (PollDurationLambda) call these.
 */

/** Mute: hands the choices to [mute] (hide notifications, the chosen duration in seconds) and closes the dialog. */
@Composable
fun MuteButton(holder: ScopeHolder, durations: IntArray, mute: (Any?, Any?) -> Any?, selected: MutableIntState, hideNotifications: MutableState<Boolean>) {
    // The values are read when the click happens, not when the button is composed: with selected 1
    // and durations {0, 3600}, mute gets (hideNotifications, 3600). A selected index outside
    // durations throws here, before the dialog closes.
    TextButton(onClick = {
        mute(hideNotifications.value, durations[selected.intValue])
        holder.state.value = null
    }) { Text(stringResource(R.string.action_mute)) }
}

/** Cancel: closes the dialog. */
@Composable
fun CancelButton(holder: ScopeHolder) {
    // Closing without calling mute leaves the chosen values unused.
    TextButton(onClick = { holder.state.value = null }) { Text(stringResource(android.R.string.cancel)) }
}

/** "Mute @name?", whether to hide the user's notifications too, and the duration picked from [names]. */
@Composable
fun MuteDialogText(
    name: String,
    hideNotifications: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    durationText: MutableState<TextFieldValue>,
    names: Array<String>,
    selected: MutableIntState,
) {
    Column {
        Text(stringResource(R.string.dialog_mute_warning, name))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box writes straight into the shared state that the Mute click reads.
            Checkbox(checked = hideNotifications.value, onCheckedChange = { hideNotifications.value = it })
            Text(stringResource(R.string.dialog_mute_hide_notifications))
        }
        ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
            // Because the field is readOnly and onValueChange ignores input, the shown text
            // changes only through a menu entry's click below.
            TextField(
                value = durationText.value,
                onValueChange = {},
                readOnly = true,
                label = { Text(stringResource(R.string.label_duration)) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
            )
            // Dismissing by tapping outside only folds the menu, and selected and the field keep
            // their values.
            ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // The position in names becomes selected, the same index MuteButton uses in
                // durations. The cursor goes after the label's last character.
                names.forEachIndexed { index, label ->
                    DropdownMenuItem(text = { Text(label) }, onClick = {
                        selected.intValue = index
                        durationText.value = TextFieldValue(label, TextRange(label.length))
                        expanded.value = false
                    })
                }
            }
        }
    }
}
