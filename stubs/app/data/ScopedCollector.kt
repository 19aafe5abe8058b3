// Stand-in under an invented name: an R8-merged FlowCollector class over a source and a scope. Kind 1
// is foundation's text field magnifier animation: each new center is animated to with the magnifier
// spring when only the y changes between two specified positions, snapped to otherwise. Kind 2
// (LoginWebViewActivity's login state into LoginViews, an app body) and kind 4 (material's ripple
// node, f1.a_2) are not written here.
package app.data

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedCollector(private val kind: Int, private val source: Any?, private val scope: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val targetValue = value as Offset
                val offset = (source as b1.k_2).magnifierOffset
                if (offset.value.isSpecified && targetValue.isSpecified && offset.value.y != targetValue.y) {
                    (scope as CoroutineScope).launch {
                        offset.animateTo(targetValue, SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f)))
                    }
                } else {
                    offset.snapTo(targetValue)
                }
            }
            else -> throw UnsupportedOperationException("ScopedCollector kind $kind")
        }
    }
}
