// Stand-in under an invented name: material3 HorizontalDivider (Java can't call HorizontalDivider-9IZ8Weo,
// Kotlin can't pass it the caller's Composer). h(modifier, thickness, color, composer, changed, default)
// has the real parameters and masks (default bits: 0 modifier, 1 thickness, 2 color; color is a packed
// Color): it runs the real one in a composable lambda invoked with the caller's Composer.
// Kotlin callers reach it as g1.h.
// k(onChange) stands for material3's internal OnPlatformWindowBoundsChange (material3 1.4; in 1.3.2 the
// private SoftKeyboardListener it hands on to, no public API): it calls onChange on every global layout
// of the host view while that view is attached (keyboard shown or hidden, window resized).
@file:JvmName("e4_2")

package g1

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun h(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        HorizontalDivider(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            thickness = if (given(1)) Dp(thickness) else DividerDefaults.Thickness,
            color = if (given(2)) Color(color.toULong()) else DividerDefaults.color,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
fun k(onChange: () -> Unit) {
    val view = LocalView.current
    val currentOnChange by rememberUpdatedState(onChange)
    DisposableEffect(view) {
        val listener = object : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
            private var listening = false

            init {
                view.addOnAttachStateChangeListener(this)
                listen()
            }

            override fun onViewAttachedToWindow(v: View) = listen()

            override fun onViewDetachedFromWindow(v: View) = stop()

            override fun onGlobalLayout() = currentOnChange()

            private fun listen() {
                if (!listening && view.isAttachedToWindow) {
                    view.viewTreeObserver.addOnGlobalLayoutListener(this)
                    listening = true
                }
            }

            private fun stop() {
                if (listening) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    listening = false
                }
            }

            fun dispose() {
                stop()
                view.removeOnAttachStateChangeListener(this)
            }
        }
        onDispose { listener.dispose() }
    }
}
