// Stand-in under an invented name: draws a scroll-fade brush over the whole target at the bound
// alpha (ui DrawScope.drawRect(brush, alpha)).
package app.draw

import app.brush.BrushArray

class BrushRenderer(private val brush: BrushArray) {
    fun apply(target: DrawTarget, binding: FloatBinding) {
        target.scope.drawRect(brush.brush, alpha = binding.value())
    }
}
