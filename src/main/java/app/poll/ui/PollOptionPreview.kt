@file:JvmName("PollOptionPreview")

package app.poll.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import mg.LocalAppColors

/**
 * One option of a poll that is not posted yet (a scheduled post's poll, MultiCaseFunction kind 5): the
 * control it will get (a check box when several answers may be chosen, else a radio button), not
 * selectable, and the option's text.
 */
@Composable
fun optionPreview(text: String, multiple: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (multiple) {
            Checkbox(checked = false, onCheckedChange = null, enabled = false)
        } else {
            RadioButton(selected = false, onClick = null, enabled = false)
        }
        Text(text, color = Color(LocalAppColors.current.textColor.toULong()))
    }
}
