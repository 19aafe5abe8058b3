@file:JvmName("MenuItems")

package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.filters.FiltersUiState
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.filters.FiltersActivity
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity
import com.fenbevex.calreno.entity.Filter
import com.fenbevex.calreno.entity.ScheduledStatus
import scheduled.MediaPresenter

/** MenuLambda kind 0: the scheduled post at [index] as the activity's row; its delete button asks first ([deleting]). */
@Composable
fun scheduledItem(posts: LazyPagingItems<ScheduledStatus>, activity: ScheduledStatusActivity, deleting: MutableState<ScheduledStatus?>, index: Int) {
    val post = posts[index] ?: return
    activity.t0(MediaPresenter(post), Modifier) { deleting.value = post }
}

/**
 * MenuLambda kind 1: the filter at [index] of [state]: its title and keywords; a tap opens it in the
 * editor, its delete button asks first ([deleting]).
 */
@Composable
fun filterItem(activity: FiltersActivity, state: State<FiltersUiState>, deleting: MutableState<Filter?>, index: Int) {
    val filter = state.value.filters.getOrNull(index) ?: return
    Row(
        Modifier.fillMaxWidth().clickable { activity.launchEditFilterActivity(filter) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(filter.title, style = MaterialTheme.typography.bodyLarge)
            Text(filter.keywords.joinToString(", ") { it.keyword }, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = { deleting.value = filter }) { Text(stringResource(R.string.dialog_delete_filter_positive_action)) }
    }
    HorizontalDivider()
}
