package database

import app.core.SuspendBlock
import app.util.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import network.HttpException

/**
 * Runs [block] within a coroutine-based transaction context.
 * Tracks nesting depth via the [TransactionCounter] element of the scope's context.
 */
suspend fun runTransaction(scope: CoroutineScope, block: suspend () -> Any?): Any? {
    // Throws if the context holds no TransactionCounter element.
    val counter = scope.coroutineContext[TransactionCounter.Key] as TransactionCounter
    counter.refCount.incrementAndGet()
    try {
        return block()
    } finally {
        // Below zero means more releases than acquires. An exception thrown here replaces any
        // exception from block.
        if (counter.refCount.decrementAndGet() < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
    }
}

/**
 * Handles a raw HTTP response result.
 * - Status 200–299 or 304 → delegates to [block] with the response.
 * - Otherwise → throws [HttpException] with the status code.
 */
suspend fun handleHttpResponse(response: HttpResponse, block: suspend (HttpResponse) -> Any?): Any? {
    val code = response.code
    // 304 Not Modified counts as success. 301 or 404, for example, throw.
    if (200 <= code && code < 300 || code == 304) {
        return block(response)
    }
    throw HttpException("HTTP ${response.code}")
}

/**
 * Runs a [SuspendBlock] for [emitter] and [block] inside a new coroutine scope.
 */
suspend fun collectIntoEmitter(emitter: FlowCollector<Any?>, block: suspend (FlowCollector<Any?>) -> Any?) {
    // coroutineScope returns only after all children launched in it finish.
    coroutineScope(SuspendBlock(emitter, block, null))
}
