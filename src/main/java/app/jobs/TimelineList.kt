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
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.poll.ui.StatusCounts
import app.util.AppUtils
import filters.FilterAction
import app.poll.ui.TimelinePlaceholder
import app.poll.ui.TimelineStatus
import app.viewdata.StatusItem
import app.viewdata.TimelineItem
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

/**
 * The timeline list of [view]: a row per cached status, keyed by its id with the content type of
 * its kind (ConverterFunction kinds 1 and 0), a placeholder for a row not loaded yet, then the
 * list's end (ComposeCache). Reaching the end loads the older page; a value on the tab's
 * scrollToTop flow scrolls to the top (SuspendCallback). The first row shown and its offset are
 * kept as the reading position (TimelinePages.savePosition) once scrolling settles. A status the
 * user's filter warns about shows as the filter's name (AppUtils.StatusFilterPlaceholder) until
 * the user shows it anyway.
 *
 * The rows are drawn here with TimelineComposables until PageLoader and StatusItemContent, which
 * draw them in the first commit, come into the build.
 */
@OptIn(FlowPreview::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun TimelineList(view: TimelineView) {
    val pages = view.pages
    val items = pages.pages.collectAsLazyPagingItems()
    // The list opens once the first page is read, so it can open at the saved reading position.
    if (items.itemCount == 0) {
        if (items.loadState.refresh is LoadState.Loading) TimelinePlaceholder(Modifier.fillMaxWidth())
        return
    }
    val listState = rememberLazyListState(pages.savedPosition.first, pages.savedPosition.second)
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .debounce(300)
            .collect { (index, offset) -> pages.savePosition(index, offset) }
    }
    LaunchedEffect(listState) { pages.scrollToTop.collect(SuspendCallback(listState, 0)) }
    val shownAnyway = remember { mutableStateListOf<String>() }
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
                is StatusItem ->
                    // A status the user's filter warns about shows as the filter's name until shown anyway.
                    if (item.filtered && item.filter?.action == FilterAction.WARN && item.id !in shownAnyway) {
                        AppUtils.StatusFilterPlaceholder(item.filter.title, { shownAnyway += item.id }, Modifier.fillMaxWidth(), currentComposer, 0)
                    } else {
                        TimelineStatus(item, view, false, emptyList<Any>(), Modifier.fillMaxWidth(), { StatusCounts(item.status) })
                    }
            }
        }
        item { ComposeCache.lambdaCache.invoke(this, currentComposer, 0) }
    }
}
