// Stand-in under an invented name: an R8-merged suspend lambda class (f8.a0_2(kind, first, second,
// completion)); kind 4, reached from app.core.TaskContinuation (paging-compose's LazyPagingItems), is the
// block its PagingDataPresenter runs in isolation to collect a PagingData: here it hands the PagingData
// (second) on to the presenter's (first) public collectFrom. Other kinds are not written here.
package f8

import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.Continuation

class a0_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (kind) {
            4 -> (first as PagingDataPresenter<Any>).collectFrom(second as PagingData<Any>)
            else -> throw UnsupportedOperationException("f8.a0_2 kind $kind is not in this stand-in")
        }
    }
}
