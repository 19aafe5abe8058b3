// Stand-in under an invented name: an R8-merged DisposableEffect lambda class; kind 3 is foundation's
// `onDispose { provider.cancel() }` for the text context menu provider (x0.c_2).
package w0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class f_2(private val kind: Int, private val target: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        3 -> scope.onDispose { (target as x0.c_2).cancel() }
        else -> throw UnsupportedOperationException("w0.f_2 kind $kind")
    }
}
