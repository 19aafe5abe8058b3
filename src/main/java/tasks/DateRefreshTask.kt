/*
 * A suspend lambda written as an explicit state machine. invoke copies the fields into a fresh
 * instance through create and runs its invokeSuspend. In that method, label records whether the
 * body has started. Label 0 checks the kind and starts refresh with this object as its
 * continuation. If refresh suspends, a later resumption enters at label 1, which only rethrows a
 * failed result. refresh writes one absolute string, or loops writing relative text each minute
 * until the coroutine is cancelled.
 */
@file:Suppress("UNCHECKED_CAST")

package tasks

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The shown time of a post kept current (kind 4, the body ViewStateLambda launches while its effect is in
 * the composition): [state] gets [date] as relative text ("5 minutes ago"), again each minute, or once as
 * an absolute date and time when [absolute] is set.
 */
class DateRefreshTask(
    @JvmField val date: Date?,
    @JvmField val appContext: Context?,
    @JvmField val absolute: Boolean,
    @JvmField val state: MutableState<Any?>?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : xi.i_2Java(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the body starts, 1 once refresh has been started.
     */
    @JvmField var label: Int = 0

    /**
     * p2 is the caller's continuation. The copy from create gives each invocation its own label,
     * starting at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DateRefreshTask).invokeSuspend(Result.success(Unit))

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> =
        DateRefreshTask(date, appContext, absolute, state, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure passed in at start before any work is done.
                result.getOrThrow()
                check(kind == 4) { "DateRefreshTask has no body for kind $kind" }
                // Set before refresh starts, so a resume after its suspension takes the label-1
                // branch instead of starting the body again.
                label = 1
                val done = suspend { refresh() }.startCoroutineUninterceptedOrReturn(this)
                if (done == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private suspend fun refresh() {
        // An absolute date never goes stale, so it is written once with no loop.
        if (absolute) {
            state!!.value = DateUtils.formatDateTime(
                appContext, date!!.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME,
            )
            return
        }
        // The loop has no exit of its own. It ends only when delay throws CancellationException,
        // for example when the effect leaves the composition.
        while (true) {
            // Relative to the current time, with minute resolution, so the text changes at most
            // once per refresh.
            state!!.value = DateUtils.getRelativeTimeSpanString(
                date!!.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
            ).toString()
            delay(DateUtils.MINUTE_IN_MILLIS)
        }
    }
}
