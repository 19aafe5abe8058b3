package app.core

import androidx.compose.foundation.lazy.LazyListState
import app.functions.Action0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click action that captured two values; [kind] picks what it does. Kind 20 (the scheduled posts' title,
 * app/status/ComposableLambda case 9): scrolls the list [second] back to its first post in [first]'s scope.
 */
class CapturingLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Action0<Unit> {
    override fun invoke() {
        when (kind) {
            20 -> {
                val list = second as LazyListState
                (first as CoroutineScope).launch { list.animateScrollToItem(0) }
            }
            else -> throw IllegalStateException("CapturingLambda kind $kind")
        }
    }
}
