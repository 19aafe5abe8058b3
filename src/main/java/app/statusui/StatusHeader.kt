@file:JvmName("StatusHeader")

package app.statusui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.viewdata.StatusItem
import app.viewdata.TimelineItem

/**
 * A status's header (app/status/ComposableLambda case 13): the author's name, @account and how long ago the
 * status was posted (a boost's: the boosted status's). Rows of other kinds have none.
 */
@Composable
fun render(item: TimelineItem, modifier: Modifier) {
    if (item !is StatusItem) return
    val status = item.status.reblog ?: item.status
    val author = status.account
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(author.displayName?.ifEmpty { null } ?: author.username, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text("@" + author.username, Modifier.padding(start = 4.dp).weight(1f, fill = false), maxLines = 1,
            overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        Text(app.poll.ui.postTime(status.createdAt, false), Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodySmall)
    }
}
