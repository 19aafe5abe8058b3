package account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A call on an account's [viewModel] launched in its scope, as the first commit's lambdas choose it by [kind]:
 * 5 mutes the account ([notifications]: its notifications too) for [duration] seconds (0: until unmuted), as
 * the mute dialog (app/core/DispatchLambda case 11) asks. Only kind 5 is named by code in the build.
 */
class AccountViewModelLambda(
    private val viewModel: AccountViewModel,
    private val kind: Int,
    private val notifications: Boolean?,
    private val duration: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val call: suspend () -> Unit = {
            when (kind) {
                5 -> viewModel.mute(notifications ?: true, duration ?: 0)
                else -> throw IllegalArgumentException("no account call of kind $kind")
            }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
