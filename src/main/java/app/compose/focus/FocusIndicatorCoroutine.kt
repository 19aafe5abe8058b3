package app.compose.focus

import app.pool.ResourcePool
import com.fenbevex.calreno.components.compose.view.FocusIndicatorView
import com.fenbevex.calreno.entity.Attachment
import repository.FocusRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class FocusIndicatorCoroutine constructor(
    private val repository: FocusRepository,
    private val binding: ResourcePool
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** The form R8 left for Java callers (app.flow.ComposeActionLambda, the focus dialog's OK): the continuation slot is null there. */
    constructor(repository: FocusRepository, binding: ResourcePool, continuation: Continuation<*>?) : this(repository, binding)

    /** Run as a launched block (tasks.CoroutineUtils.launch hands it to launch as its Function2). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend operator fun invoke() {
        // The cast requires secondary to be a FocusIndicatorView; a null focus is passed on
        // unchanged.
        val focus: Attachment.Focus? = (binding.secondary as FocusIndicatorView).focus
        repository.updateFocus(focus)
    }
}
