@file:JvmName("x_2")

package og

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ComposeContentBlock
import app.viewdata.StatusItem
import com.fenbevex.calreno.R

/**
 * The info line under a detailed status: when it was posted (date and time), the application it was posted with (a tap opens
 * the application's site through [listener] when it has one) and, for a status edited since, the edited mark, whose tap runs [onEdited].
 */
@Composable
@JvmName("a")
fun StatusDetailInfo(entry: StatusItem, listener: fg.h, onEdited: () -> Unit, modifier: Modifier) {
    val status = entry.status.reblog ?: entry.status
    val style = MaterialTheme.typography.bodySmall
    Row(modifier) {
        Text(app.poll.ui.postTime(status.createdAt, true), style = style)
        val application = status.application
        if (application != null) {
            val website = application.website
            Text(" · " + application.name, if (website != null) Modifier.clickable { listener.E(website) } else Modifier, style = style)
        }
        if (status.editedAt != null) {
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.status_edited), Modifier.clickable(onClick = onEdited), style = style)
        }
    }
}

/**
 * The counts of a detailed status: the first commit's ComposeContentBlock case 3 (its boosts, quotes and favourites, a tap on
 * each opening who boosted, the quoting posts or who favourited).
 */
@Composable
@JvmName("b")
fun StatusDetailCounts(entry: StatusItem, modifier: Modifier) {
    val context = LocalContext.current
    Row(modifier) { ComposeContentBlock(3, entry, context).invoke(this, currentComposer, 0) }
}
