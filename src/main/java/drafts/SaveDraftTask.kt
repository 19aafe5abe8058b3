package drafts

import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.NewPoll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Visibility

/**
 * The composer's "save as draft" block (app.calreno.coroutines2.MultiStateCoroutine case 9 runs it on the IO
 * dispatcher): hands the composer's fields to [DraftHelper.saveDraft]. The media descriptions and focus points
 * come as the composer collects them, one per media uri. The last constructor argument is the continuation
 * slot of the compiled lambda the first commit calls; it is always null there.
 */
class SaveDraftTask(
    private val draftHelper: DraftHelper,
    private val mediaUris: List<String>,
    private val draftId: Int,
    private val accountId: Long,
    private val inReplyToId: String?,
    private val content: String?,
    private val contentWarning: String?,
    private val sensitive: Boolean,
    private val visibility: Visibility,
    private val poll: NewPoll?,
    private val failedToSend: Boolean,
    private val failedToSendNew: Boolean,
    private val scheduledAt: String?,
    private val language: String?,
    private val statusId: String?,
    private val mediaDescriptions: List<*>,
    private val mediaFocus: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        draftHelper.saveDraft(
            draftId, accountId, inReplyToId, content, contentWarning, sensitive, visibility, mediaUris,
            mediaDescriptions.map { it as String? }, mediaFocus.map { it as Attachment.Focus? }, poll,
            failedToSend, failedToSendNew, scheduledAt, language, statusId,
        )
    }
}
