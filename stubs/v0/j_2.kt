// Stand-in under an invented name: foundation's default text context menu content (an internal
// composable lambda, `contextMenu` of ProvideBasicTextContextMenu), static field a. The dropdown the
// real one draws has no public form: this one draws nothing. It takes (provider, anchor).
package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object j_2 {
    @JvmField
    val a: ComposableLambda =
        composableLambdaInstance(-1160393562, false, { _: Any?, _: Any?, _: Composer, _: Int -> })
}
