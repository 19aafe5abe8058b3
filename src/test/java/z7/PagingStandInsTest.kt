package z7

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The paging stand-ins (f6.j_2, z7.t0_2, z7.v_2) hand their work on to the real AndroidX Paging
 * (under Robolectric: the paging library logs through android.util.Log).
 */
@RunWith(RobolectricTestRunner::class)
class PagingStandInsTest {

    /** Rows 0..99, a page of at most loadSize rows from the key on. */
    private class Rows : PagingSource<Int, Int>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Int> {
            val start = params.key ?: 0
            val end = minOf(start + params.loadSize, 100)
            return LoadResult.Page((start until end).toList(), if (start == 0) null else start, if (end >= 100) null else end)
        }

        override fun getRefreshKey(state: PagingState<Int, Int>): Int? = null
    }

    @Test
    fun configKeepsTheGivenSizesAndDefaultsTheRest() {
        val given = f6.j_2(20, 20, 54).config
        assertEquals(20, given.pageSize)
        assertEquals(20, given.initialLoadSize)
        assertEquals(20, given.prefetchDistance)
        assertEquals(true, given.enablePlaceholders)
        // initialLoadSize not given: three pages
        assertEquals(90, f6.j_2(30, 0, 62).config.initialLoadSize)
    }

    @Test
    fun pagerFlowLoadsAndMapsThroughTheRealLibrary() = runBlocking {
        val factory: suspend () -> PagingSource<Int, Int> = { Rows() }
        @Suppress("UNCHECKED_CAST")
        val flow = t0_2(factory, null, f6.j_2(10, 10, 54), null).f as Flow<PagingData<Int>>
        val double: suspend (Any) -> Any = { x -> (x as Int) * 2 }
        val doubled = v_2.d(flow.first(), double)
        val presenter = object : PagingDataPresenter<Any>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
        }
        val job = launch { presenter.collectFrom(doubled) }
        withTimeout(5_000) { presenter.loadStateFlow.first { it?.refresh is LoadState.NotLoading && presenter.size > 0 } }
        assertEquals((0 until 10).map { it * 2 }, presenter.snapshot().items)
        job.cancel()
    }
}
