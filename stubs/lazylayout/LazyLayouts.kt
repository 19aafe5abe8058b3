// Stand-in under an invented name: foundation's LazyLayout composable as R8 left it taking the
// caller's Composer: it runs the real LazyLayout on that Composer (the parameters are typed without
// foundation's experimental lazy-layout types, so that callers need no opt-in).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyLayouts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layout(
        itemProvider: () -> Any?,
        modifier: Modifier,
        prefetchState: Any?,
        measurePolicy: LayoutMeasurePolicy,
        composer: Composer,
        changed: Int,
    ) {
        val provider = { itemProvider() as LazyLayoutItemProvider }
        val policy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult = { measurePolicy(this, it) as MeasureResult }
        val body: @Composable () -> Unit = { LazyLayout(provider, modifier, prefetchState as LazyLayoutPrefetchState?, policy) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
