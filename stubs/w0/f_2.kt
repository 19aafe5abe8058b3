// Stand-in under an invented name: an R8-merged DisposableEffect lambda class; kind 3 is foundation's
// `onDispose { provider.cancel() }` for the text context menu provider (x0.c_2). b(arg) is the
// merged class's invoke as the app's renamed Function1 calls it (app/core/MultiCaseFunction kind 8 hands
// it a Throwable: that kind's body is not written here).
package w0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class f_2(private val kind: Int, private val target: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        3 -> scope.onDispose { (target as x0.c_2).cancel() }
        else -> throw UnsupportedOperationException("w0.f_2 kind $kind")
    }

    fun b(arg: Any?): Any? = when {
        kind == 3 && arg is DisposableEffectScope -> invoke(arg)
        else -> throw UnsupportedOperationException("w0.f_2 kind $kind")
    }
}
