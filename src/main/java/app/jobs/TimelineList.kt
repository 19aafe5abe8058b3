package app.jobs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.poll.ui.StatusCounts
import app.poll.ui.TimelinePlaceholder
import app.poll.ui.TimelineStatus
import app.viewdata.StatusItem
import app.viewdata.TimelineItem

/**
 * The timeline list of [view]: a row per cached status, keyed by its id with the content type of
 * its kind (ConverterFunction kinds 1 and 0), a placeholder for a row not loaded yet, then the
 * list's end (ComposeCache). Reaching the end loads the older page; a value on the tab's
 * scrollToTop flow scrolls to the top (SuspendCallback).
 *
 * The rows are drawn here with TimelineComposables until PageLoader and StatusItemContent, which
 * draw them in the first commit, come into the build.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TimelineList(view: TimelineView) {
    val pages = view.pages
    val items = pages.pages.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    LaunchedEffect(listState) { pages.scrollToTop.collect(SuspendCallback(listState, 0)) }
    val atEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            last != null && items.itemCount > 0 && last >= items.itemCount - 1
        }
    }
    LaunchedEffect(atEnd) { if (atEnd) pages.loadOlder() }
    LazyColumn(Modifier.fillMaxSize().testTag("timeline"), state = listState) {
        items(
            count = items.itemCount,
            key = items.itemKey(ConverterFunction(1) as (TimelineItem) -> Any),
            contentType = items.itemContentType(ConverterFunction(0) as (TimelineItem) -> Any?),
        ) { index ->
            when (val item = items[index]) {
                null -> TimelinePlaceholder(Modifier.fillMaxWidth())
                is StatusItem -> TimelineStatus(item, view, false, emptyList<Any>(), Modifier.fillMaxWidth(), { StatusCounts(item.status) })
            }
        }
        item { ComposeCache.lambdaCache.invoke(this, currentComposer, 0) }
    }
}
