// Stand-in under an invented name for room-paging's transaction block (not served here): kind 16 is the
// body LimitOffsetPagingSource (k8.d_2) runs in its DEFERRED read transaction on the first load
// (a1.SuspendTask kind 29): the count and the first page of [params]. The merged class's other kinds are
// not here.
package pagingtasks

import androidx.paging.PagingSource
import androidx.room.TransactionScope

class PageTransaction(
    private val kind: Int,
    private val pager: k8.d_2?,
    private val params: PagingSource.LoadParams<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (TransactionScope<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? = when (kind) {
        16 -> checkNotNull(pager).initialLoad(params as PagingSource.LoadParams<Int>)
        else -> throw UnsupportedOperationException("pagingtasks.PageTransaction kind $kind is not in this stand-in")
    }
}
