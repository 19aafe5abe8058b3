// Stand-in under an invented name: an R8-merged Function0 class (kind picks the body). Kind 2 is the
// derivedStateOf block of foundation's rememberLazyListItemProviderLambda: the interval content made
// from the latest LazyListScope content (a State). Other kinds are not written here.
package references

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import lazylist.IntervalContent

class StateLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        2 -> IntervalContent((captured as State<*>).value as LazyListScope.() -> Unit)
        else -> throw UnsupportedOperationException("references.StateLambda kind $kind is not in this stand-in")
    }
}
