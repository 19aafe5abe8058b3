package app.core

import controls.Controller
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** One of the two steps ActionContinuation case 2 launches on a controls.Controller (step 1 or 2). */
class LaunchTask(
    private val controller: Controller,
    @Suppress("unused") completion: Continuation<*>?,
    private val step: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.run(step)
}
