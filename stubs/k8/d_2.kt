// Stand-in for room-paging (androidx.room:room-paging, not served here): k8.d_2 is its
// LimitOffsetPagingSource, a PagingSource with Int (row offset) keys over a Room query. Its first load runs
// in a DEFERRED read transaction (a1.SuspendTask kind 29, with pagingtasks.PageTransaction kind 16):
// [initialLoad] is that transaction's body, the row count and the first page read together.
package k8

import androidx.paging.PagingSource

abstract class d_2 : PagingSource<Int, Any>() {
    abstract suspend fun initialLoad(params: LoadParams<Int>): LoadResult<Int, Any>
}
