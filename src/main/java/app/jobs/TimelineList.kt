package app.jobs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.flow.TextFieldContentLambda
import app.viewdata.TimelineItem
import app.poll.ui.TimelinePlaceholder
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import com.fenbevex.calreno.CalrenoApplication
import events.StatusComposedEvent
import androidx.compose.ui.platform.LocalContext

/**
 * The timeline list of [view]: the first commit's PageLoader fills it (a row per cached status
 * through StatusItemContent, keyed by its id with the content type of its kind, a placeholder for
 * a row not loaded yet, a filter's name for a status the user's filter warns about until it is
 * shown anyway, a load-more row for a gap, then the list's end). Reaching the end loads the older
 * page; a value on the tab's scrollToTop flow scrolls to the top (SuspendCallback). The first row
 * shown and its offset are kept as the reading position (TimelinePages.savePosition) once
 * scrolling settles. TextFieldContentLambda kind 2 hosts PageLoader. A status the user sends reloads the list where it
 * shows (the first commit's api/instance/SuspendLambda case 10 on this timeline and its rows).
 */
@OptIn(FlowPreview::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun TimelineList(view: TimelineView) {
    val pages = view.pages
    val items = pages.pages.collectAsLazyPagingItems()
    val events = (LocalContext.current.applicationContext as CalrenoApplication).eventHub.events
    LaunchedEffect(items) { events.filterIsInstance<StatusComposedEvent>().collect(api.instance.SuspendLambda(10, view, items)) }
    // The list opens once the first page is read (the fragment's frame, J0), so it can open at the saved reading position.
    val list: @Composable () -> Unit = { TimelineRows(view, items) }
    view.J0(items, Modifier.fillMaxWidth(), list as ComposableLambda, currentComposer, 0)
}

/** TimelineView.J0: while [items] has no row, the placeholder as the first page loads, else [content]. */
@Composable
fun TimelineFrame(items: LazyPagingItems<*>, modifier: Modifier, content: @Composable () -> Unit) {
    if (items.itemCount == 0) {
        if (items.loadState.refresh is LoadState.Loading) TimelinePlaceholder(modifier)
        return
    }
    content()
}

@OptIn(FlowPreview::class)
@Composable
private fun TimelineRows(view: TimelineView, items: LazyPagingItems<TimelineItem>) {
    val pages = view.pages
    val listState = rememberLazyListState(pages.savedPosition.first, pages.savedPosition.second)
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .debounce(300)
            .collect { (index, offset) -> pages.savePosition(index, offset) }
    }
    LaunchedEffect(listState) { pages.scrollToTop.collect(SuspendCallback(listState, 0)) }
    val atEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            last != null && items.itemCount > 0 && last >= items.itemCount - 1
        }
    }
    LaunchedEffect(atEnd) { if (atEnd) pages.loadOlder() }
    // The rows are the first commit's TextFieldContentLambda kind 2: its PageLoader (StatusItemContent for each
    // row, the list's end after them) in a LazyColumn, with the row to keep in place after a gap loads.
    val anchor = remember { mutableStateOf<String?>(null) }
    val rows = remember(view, listState, items) { TextFieldContentLambda(view, listState, items, true, anchor) }
    rows.invoke(currentComposer, 0)
}
