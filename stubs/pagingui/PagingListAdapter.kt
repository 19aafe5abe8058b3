// Stand-in under an invented name: pagingui.PagingListAdapter is AndroidX Paging's LazyPagingItems itself (a
// typealias): the rows of the timeline list that api/instance/SuspendLambda case 10 refreshes.
package pagingui

import androidx.paging.compose.LazyPagingItems

typealias PagingListAdapter = LazyPagingItems<*>
