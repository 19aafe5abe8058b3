// Stand-in under an invented name: an R8-merged FlowCollector class over a source and a scope. Kind 1
// is foundation's text field magnifier animation: each new center is animated to with the magnifier
// spring when only the y changes between two specified positions, snapped to otherwise. Kind 4 is
// material-ripple's RippleNode taking each interaction (f1.a_2.handleInteraction). Kind 2 is an APP
// body: LoginWebViewActivity's page state (its view model's loginState) shown in its LoginViews.
package app.data

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.login.LoginState
import app.login.LoginViews
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.login.LoginWebViewActivity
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
            2 -> {
                val state = value as LoginState
                val activity = source as LoginWebViewActivity
                val message = (state as? LoginState.Failed)?.let { activity.getString(R.string.error_loading_login_page, it.description) }
                (scope as LoginViews).show(state, message)
            }
            4 -> (source as f1.a_2).handleInteraction(value as Interaction, scope as CoroutineScope)
            else -> throw UnsupportedOperationException("ScopedCollector kind $kind")
        }
    }
}
