package com.fenbevex.calreno.components.announcements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetworkModule
import com.fenbevex.calreno.entity.Announcement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import network.MastodonApi
import result.Error
import result.Resource
import result.Success
import retrofit2.HttpException

/** The server's announcements (GET api/v1/announcements), loaded when the screen opens and on each refresh. */
class AnnouncementsViewModel(private val api: MastodonApi) : ViewModel() {
    /** Each load's outcome; the last one is replayed to a screen made anew. */
    val announcements = MutableSharedFlow<Resource<List<Announcement>>>(replay = 1)

    init {
        viewModelScope.launch { loadAnnouncements() }
    }

    /** Loads the announcements anew; a failed load keeps those shown before and says why it failed. */
    suspend fun loadAnnouncements() {
        val result = api.announcements()
        val error = result.a()
        @Suppress("UNCHECKED_CAST")
        announcements.emit(
            if (error == null) Success(result.i as List<Announcement>)
            else Error(announcements.replayCache.lastOrNull()?.data, serverMessage(error), error),
        )
    }

    /** The server's error text ({"error": ...}), else the failure's own message. */
    private fun serverMessage(error: Throwable): String? {
        val body = (error as? HttpException)?.response()?.errorBody()?.string() ?: return error.message
        val answer = runCatching { NetworkModule.moshi.adapter(com.fenbevex.calreno.entity.Error::class.java).fromJson(body) }.getOrNull()
        return answer?.error ?: error.message
    }
}
