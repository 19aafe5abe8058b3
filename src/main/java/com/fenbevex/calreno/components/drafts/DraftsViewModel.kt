package com.fenbevex.calreno.components.drafts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenbevex.calreno.db.DraftDao
import db.DraftEntity
import drafts.DraftHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.MastodonApi

/** The drafts of one account, newest first, and their deletion; [api] loads the post a draft replies to. */
class DraftsViewModel(
    @JvmField val api: MastodonApi,
    private val draftDao: DraftDao,
    private val draftHelper: DraftHelper,
    private val accountId: Long,
) : ViewModel() {
    private val list = MutableStateFlow<List<DraftEntity>?>(null)

    /** The drafts, newest first (the highest id was saved last); null until loaded. */
    val drafts: StateFlow<List<DraftEntity>?> = list

    /** Reads the drafts again (the composer may have changed or sent one). */
    fun load() {
        viewModelScope.launch { list.value = draftDao.loadDrafts(accountId).sortedByDescending { it.id } }
    }

    /** Deletes the draft and its media files. */
    fun deleteDraft(draft: DraftEntity) {
        viewModelScope.launch {
            draftHelper.deleteDraftAndAttachments(draft)
            list.value = list.value?.filter { it.id != draft.id }
        }
    }
}
