// Stand-in under an invented name: foundation's internal LazyLayoutMeasureScopeImpl (no public API;
// LazyLayoutMeasureScope is sealed): the item content factory with the SubcomposeLayout's measure
// scope, whose MeasureScope it is.
package app.lazylist

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

class LazyMeasureScope(
    @JvmField val itemContentFactory: LazyItemProvider,
    @JvmField val subcomposeMeasureScope: SubcomposeMeasureScope,
) : MeasureScope by subcomposeMeasureScope
