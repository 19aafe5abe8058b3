package com.fenbevex.calreno.components.drafts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.fenbevex.calreno.db.DraftDao
import db.DraftEntity
import drafts.DraftHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import network.MastodonApi

/** The drafts of one account, newest first, and their deletion; [api] loads the post a draft replies to. */
class DraftsViewModel(
    @JvmField val api: MastodonApi,
    private val draftDao: DraftDao,
    private val draftHelper: DraftHelper,
    private val accountId: Long,
) : ViewModel() {
    private var source: DraftPages? = null

    /** The drafts as pages for the list: each load reads them anew, and its load states tell the list when it is done. */
    val drafts: Flow<PagingData<DraftEntity>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { DraftPages().also { source = it } }.flow.cachedIn(viewModelScope)

    /** Reads the drafts again (the composer may have changed or sent one). */
    fun load() {
        source?.invalidate()
    }

    /** Deletes the draft and its media files; the list reads the drafts again. */
    fun deleteDraft(draft: DraftEntity) {
        viewModelScope.launch {
            draftHelper.deleteDraftAndAttachments(draft)
            source?.invalidate()
        }
    }

    /** All the account's drafts as one page, newest first (the highest id was saved last). */
    private inner class DraftPages : PagingSource<Int, DraftEntity>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DraftEntity> =
            LoadResult.Page(draftDao.loadDrafts(accountId).sortedByDescending { it.id }, null, null)

        override fun getRefreshKey(state: PagingState<Int, DraftEntity>): Int? = null
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
