package app.core

import coroutines.BlockingJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block ActionContinuation case 4 starts on the scope's interceptor: it runs the captured
 * suspend block and finishes [job] with its value, or fails it with what the block threw.
 */
class BlockingTask(
    private val job: BlockingJob,
    private val block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    @Suppress("unused") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val run = block as suspend CoroutineScope.() -> Any?
        val value = try {
            run(scope)
        } catch (e: Throwable) {
            job.fail(e)
            throw e
        }
        job.complete(value)
        return value
    }
}
