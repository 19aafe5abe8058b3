@file:JvmName("MenuItems")

package app.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.filters.FiltersUiState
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
 * MenuLambda kind 1: the filter at [index] of [state] as the activity's row ([FiltersActivity.filterRow]);
 * its delete button asks first ([deleting]).
 */
@Composable
fun filterItem(scope: LazyItemScope, activity: FiltersActivity, state: State<FiltersUiState>, deleting: MutableState<Filter?>, index: Int) {
    val filter = state.value.filters.getOrNull(index) ?: return
    activity.filterRow(scope, filter) { deleting.value = filter }
}
