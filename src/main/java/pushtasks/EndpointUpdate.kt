@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package pushtasks

import app.calreno.tasks.notificationSubscribe
import db.AccountEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import notifications.PushHelper
import push.PushEndpoint

/**
 * The push endpoint's subscription (kind 6, the one body the code starts: SuspendTask kind 26 runs it
 * with withContext on the IO dispatcher when the distributor hands UnifiedPushService a new endpoint):
 * subscribes the account on its server at the endpoint (notificationSubscribe).
 */
class EndpointUpdate(
    @JvmField val endpoint: PushEndpoint?,
    @JvmField val manager: PushHelper?,
    @JvmField val account: AccountEntity?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : xi.i_2Java(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as EndpointUpdate).invokeSuspend(Result.success(Unit))

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> =
        EndpointUpdate(endpoint, manager, account, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                check(kind == 6) { "EndpointUpdate has no body for kind $kind" }
                label = 1
                val done = suspend { notificationSubscribe(endpoint!!, manager!!, account!!) }.startCoroutineUninterceptedOrReturn(this)
                if (done == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
