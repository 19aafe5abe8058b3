package com.fenbevex.calreno.components.compose

import util.MessageViewUtils
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.instance.CropResult
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.NewPoll
import com.fenbevex.calreno.service.SendStatusService
import com.fenbevex.calreno.service.StatusToSend
import compose.ComposeOptions
import drafts.DraftHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Visibility
import network.MastodonApi
import upload.MediaType
import app.core.AsyncTask
import kotlinx.coroutines.CoroutineScope
import upload.FileContext
import upload.FileRequestScope
import upload.MediaAttachment
import upload.MediaSource
import upload.MediaTooLargeException

/** The composer's state: what it opened with, the picked media, poll, visibility, schedule, and the sending. */
class ComposeViewModel(application: Application) : AndroidViewModel(application) {
    val accountManager = (application as CalrenoApplication).accountManager
    val draftHelper = DraftHelper(application, AppDatabase.getInstance(application))

    var composeOptions: ComposeOptions? = null
        private set

    val media = MutableStateFlow<List<QueuedMedia>>(emptyList())
    val poll = MutableStateFlow<NewPoll?>(null)
    val visibility = MutableStateFlow(Visibility.PUBLIC)
    val scheduledAt = MutableStateFlow<String?>(null)
    val markMediaAsSensitive = MutableStateFlow(false)
    val showContentWarning = MutableStateFlow(false)

    /** Whether the post goes out marked sensitive: its media is, or it has a content warning. */
    val sensitive: StateFlow<Boolean> = combine(markMediaAsSensitive, showContentWarning) { marked, warned -> marked || warned }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The post's language (ISO 639 code). */
    var language: String? = null

    /** The server's limits (InstanceRefresher keeps them; Mastodon's until read). */
    val instanceInfo = MutableStateFlow(CropResult.DEFAULT)

    val sending = MutableStateFlow(false)

    /** The server's refusal of the last send, or a failed pick; the composer shows it once. */
    val error = MutableStateFlow<String?>(null)

    /** Set once the server took the post. */
    val sent = MutableStateFlow(false)

    private var nextMediaId = 0
    private var started = false

    /** Takes what the composer opened with, once (a recreated screen keeps its state). */
    fun setup(options: ComposeOptions?) {
        if (started) return
        started = true
        composeOptions = options
        val account = accountManager.activeAccount
        val default = account?.defaultPostPrivacy?.takeIf { it != Visibility.UNKNOWN } ?: Visibility.PUBLIC
        visibility.value = options?.visibility ?: options?.replyVisibility?.takeIf { it > default } ?: default
        poll.value = options?.poll
        scheduledAt.value = options?.scheduledAt
        markMediaAsSensitive.value = options?.sensitive ?: account?.defaultMediaSensitivity ?: false
        showContentWarning.value = !options?.contentWarning.isNullOrEmpty()
        language = options?.language ?: account?.defaultPostLanguage?.ifEmpty { null }
        // A reopened draft brings its media (kept in the app's draft files).
        media.value = options?.draftAttachments.orEmpty().map {
            val uri = Uri.parse(it.uriString)
            QueuedMedia(nextMediaId++, uri, MediaType.valueOf(it.type.name), sizeOf(uri), it.description, it.focus)
        }
        // A redrafted post brings the media it had on the server.
        media.value += options?.mediaAttachments.orEmpty().map {
            val type = when (it.type) {
                Attachment.Type.IMAGE -> MediaType.IMAGE
                Attachment.Type.AUDIO -> MediaType.AUDIO
                else -> MediaType.VIDEO
            }
            QueuedMedia(nextMediaId++, Uri.parse(it.url), type, -1L, it.description, it.meta?.focus, it.id)
        }
        viewModelScope.launch {
            val repository = CropResult(NetworkModule.create(MastodonApi::class.java, account),
                AppDatabase.getInstance(getApplication()), accountManager)
            instanceInfo.value = repository.loadInstanceInfo()
        }
    }

    /** The length the server counts: each link as charactersReservedPerUrl, the content warning too when shown. */
    fun statusLength(content: String, contentWarning: String): Int {
        val reserved = instanceInfo.value.charactersReservedPerUrl
        var length = 0
        for (text in listOf(content, if (showContentWarning.value) contentWarning else "")) {
            val counted = URL.replace(text, "x".repeat(reserved))
            length += counted.codePointCount(0, counted.length)
        }
        return length
    }

    /** Copies the picked file to the cache, where the FileProvider hands it to the upload ([description]: one it keeps). */
    fun pickMedia(picked: Uri, description: String? = null) {
        viewModelScope.launch {
            val context = getApplication<Application>()
            // The first commit's AsyncTask kind 7: the copy into the cache (content or file URIs), its type, and
            // video and audio held to the server's limit; images are held to theirs here.
            val prepare = AsyncTask(FileRequestScope(FileContext(context)), MediaSource(picked), instanceInfo.value, null, 7)
            @Suppress("UNCHECKED_CAST")
            val outcome = withContext(Dispatchers.IO) { (prepare as suspend CoroutineScope.() -> Any?)(this) } as qi.i_2
            val attachment = outcome.value as? MediaAttachment
            val imageLimit = instanceInfo.value.imageSizeLimit
            when {
                attachment == null -> error.value = when (val failure = qi.i_2.a(outcome.value)) {
                    is MediaTooLargeException -> context.getString(R.string.error_media_too_big, failure.limit / (1024 * 1024))
                    else -> context.getString(R.string.error_media_type)
                }
                attachment.type == MediaType.IMAGE && attachment.size > imageLimit ->
                    error.value = context.getString(R.string.error_media_too_big, imageLimit / (1024 * 1024))
                else -> media.update { it + QueuedMedia(nextMediaId++, attachment.uri, attachment.type, attachment.size, description) }
            }
        }
    }

    private fun sizeOf(uri: Uri): Long = MessageViewUtils.getFileSize(getApplication<Application>().contentResolver, uri)

    fun describeMedia(localId: Int, description: String) {
        media.update { list -> list.map { if (it.localId == localId) it.copy(description = description.ifBlank { null }) else it } }
    }

    fun removeMedia(localId: Int) {
        media.update { list -> list.filter { it.localId != localId } }
    }

    fun updatePoll(newPoll: NewPoll?) {
        poll.value = newPoll
    }

    /**
     * Hands the post to SendStatusService (MultiStateCoroutine case 10 calls this); [sent] or [error] tell how
     * the server took it. A draft the composer opened with is deleted once the post is out.
     */
    fun persist(content: String, contentWarning: String, accountId: Long) {
        sending.value = true
        val status = StatusToSend(
            accountId, content, if (showContentWarning.value) contentWarning else "",
            visibility.value.name.lowercase(), sensitive.value, language, media.value, poll.value,
            composeOptions?.inReplyToId, scheduledAt.value,
        )
        SendStatusService.send(getApplication(), status)
        viewModelScope.launch {
            val refusal = status.done.await()
            sending.value = false
            if (refusal == null) {
                composeOptions?.draftId?.let { draftHelper.deleteDraftAndAttachments(it) }
                sent.value = true
            } else {
                error.value = refusal
            }
        }
    }

    private companion object {
        val URL = Regex("https?://\\S+")
    }
}
