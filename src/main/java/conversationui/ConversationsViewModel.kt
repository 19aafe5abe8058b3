package conversationui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import conversation.ConversationEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * The Direct tab's pages: the account's conversations from the server, newest last status first, an older page
 * (max_id of the last one's last status) at the end of the list. Each page is cached; when the first page can't be
 * loaded, the cached conversations are shown instead (the load's error only when there are none).
 */
class ConversationsViewModel(private val cache: ConversationCache) : ViewModel() {
    val pages: Flow<PagingData<ConversationEntity>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ConversationPagingSource(cache) }
            .flow.cachedIn(viewModelScope)

    private class ConversationPagingSource(private val cache: ConversationCache) : PagingSource<String, ConversationEntity>() {
        /** How many conversations this load has stored so far: the next page's places follow them. */
        private var stored = 0

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ConversationEntity> {
            // Only older pages are asked for: a refresh starts again from the newest.
            val maxId = if (params is LoadParams.Prepend) return LoadResult.Page(emptyList(), null, null) else params.key
            return try {
                val page = cache.load(maxId, params.loadSize, if (maxId == null) 0 else stored)
                stored = (if (maxId == null) 0 else stored) + page.size
                LoadResult.Page(page, null, page.lastOrNull()?.status?.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val cached = if (maxId == null) cache.cached() else emptyList()
                if (cached.isEmpty()) LoadResult.Error(e) else LoadResult.Page(cached, null, null)
            }
        }

        override fun getRefreshKey(state: PagingState<String, ConversationEntity>): String? = null
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
