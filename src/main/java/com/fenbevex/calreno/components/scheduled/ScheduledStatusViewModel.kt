package com.fenbevex.calreno.components.scheduled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.fenbevex.calreno.entity.ScheduledStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The active account's scheduled posts, page by page (GET api/v1/scheduled_statuses), and their
 * deletion (DELETE api/v1/scheduled_statuses/:id).
 */
class ScheduledStatusViewModel(@JvmField val api: MastodonApi) : ViewModel() {
    private var source: ScheduledPages? = null

    /** The posts as pages, for the first commit's list (app/flow/DispatchLambda case 9 takes them as LazyPagingItems). */
    val posts: Flow<PagingData<ScheduledStatus>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { ScheduledPages().also { source = it } }.flow.cachedIn(viewModelScope)

    /** Deletes [post] on the server; it leaves the list once the server has deleted it (the pages load again);
     * a refused delete leaves it listed. */
    fun delete(post: ScheduledStatus) {
        viewModelScope.launch {
            api.deleteScheduledStatus(post.id).fold({ source?.invalidate() }, { })
        }
    }

    /** Pages keyed by the max_id to load below (null: the first page); a short page is the last. */
    private inner class ScheduledPages : PagingSource<String, ScheduledStatus>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, ScheduledStatus> {
            if (params is LoadParams.Prepend) return LoadResult.Page(emptyList(), null, null)
            return api.scheduledStatuses(params.loadSize, params.key).fold(
                { page -> LoadResult.Page(page, null, if (page.size < params.loadSize) null else page.lastOrNull()?.id) },
                { error -> LoadResult.Error(error) },
            )
        }

        override fun getRefreshKey(state: PagingState<String, ScheduledStatus>): String? = null
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
