// Stand-in under an invented name: the measure policy of foundation's LazyLayout (in foundation 1.8 a
// plain `LazyLayoutMeasureScope.(Constraints) -> MeasureResult`, whose scope is sealed): measure(scope,
// constraints packed) on the stand-in scope LazyMeasureScope.
package app.lazylist

import androidx.compose.ui.layout.MeasureResult

fun interface LazyMeasure {
    fun measure(scope: LazyMeasureScope, constraints: Long): MeasureResult
}
