package a1

import com.fenbevex.calreno.components.compose.ComposeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A job the composer starts in its view model's scope (the first commit names only kind 3, which
 * app.calreno.coroutines2.MultiStateCoroutine case 10 launches once a post written from a draft is handed
 * over for sending): kind 3 deletes that draft with its copied media.
 */
class q0_2(
    private val viewModel: ComposeViewModel,
    private val draftId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> viewModel.draftHelper.deleteDraftAndAttachments(draftId)
            else -> throw IllegalArgumentException("a1.q0_2 kind $kind is not built by the code")
        }
    }
}
