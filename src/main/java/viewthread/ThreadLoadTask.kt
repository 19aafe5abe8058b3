@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package viewthread

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The thread's context load (kind 1, the one body the code starts: StateMachineCoroutine case 4
 * runs it with async beside the status load and awaits it): GET api/v1/statuses/:id/context for the
 * view model's status, giving the call's result (a t9.c_2 of StatusContext).
 */
class ThreadLoadTask(
    @JvmField val viewModel: ThreadViewModel,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : xi.i_2Java(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ThreadLoadTask).invokeSuspend(Result.success(Unit))

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> =
        ThreadLoadTask(viewModel, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                check(kind == 1) { "ThreadLoadTask has no body for kind $kind" }
                label = 1
                val loaded = suspend { viewModel.api.statusContext(viewModel.statusId) }.startCoroutineUninterceptedOrReturn(this)
                return if (loaded == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else loaded
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
