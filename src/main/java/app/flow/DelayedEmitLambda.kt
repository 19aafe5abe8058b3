/*
 * Runs one suspend action, chosen by kind, against an untyped owner, and can be launched as a
 * coroutine block through invoke. invoke wraps invokeSuspend in a suspend lambda and starts it on
 * the caller's continuation. Kinds 0 and 1 animate towards a Position built from delayMillis using
 * defaultSpring. Kind 2 waits and then fails the handler's pending text continuation with a
 * timeout. Any other kind runs one update step on a controller.
 */
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import app.control.Controller
import app.control.UpdateStep
import app.geometry.Position
import app.gesture.runUpdate
import app.holder.ControllerHolder
import app.pointer.PointerHandler
import app.pointer.PointerTimeoutException
import app.text.defaultSpring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class DelayedEmitLambda(
    private val owner: Any,
    private val delayMillis: Long,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * The form R8 left for Java callers (app.pool.ResourcePool.launchJob): the continuation slot is
     * always null there, as the block is built before it is launched.
     */
    constructor(owner: Any, delayMillis: Long, continuation: Continuation<*>?, kind: Int) : this(owner, delayMillis, kind)

    /** Run as a launched block (tasks.CoroutineUtils.launch hands it to launch as its Function2). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { invokeSuspend(this) }
        // Runs without a dispatcher hop and returns COROUTINE_SUSPENDED if the block suspends,
        // otherwise its result.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
    /**
     * The pointer-handler form always selects kind 2, the timeout branch.
     */
    constructor(delayMillis: Long, owner: PointerHandler) : this(owner, delayMillis, 2)

    suspend fun invokeSuspend(value: CoroutineScope) {
        when (kind) {
            0 -> {
                val animation = (owner as OffsetState).animation
                animation.animateTo(Position(delayMillis), defaultSpring)
            }
            1 -> (owner as Animatable<Offset, *>).animateTo(Position(delayMillis), defaultSpring)
            2 -> {
                // Both delays add up to delayMillis, for example 100 becomes 92 then 8; the
                // continuation is failed only if textState is still non-null afterwards.
                delay(delayMillis - 8L)
                delay(8L)
                (owner as PointerHandler).textState
                    ?.resumeWith(Result.failure(PointerTimeoutException(delayMillis)))
            }
            else -> {
                // The holder's controller must be a Controller, or the cast throws.
                val controller = (owner as ControllerHolder).controller as Controller
                runUpdate(controller.target, false, true, UpdateStep(delayMillis, 1))
            }
        }
    }
}
