// Stand-in under an invented name: ui-graphics CanvasDrawScope as compiled code reads it: j = its
// drawContext (a1.a_2 wraps it; the real field is renamed and typed by an internal class).
package f2

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class b_2(scope: CanvasDrawScope) {
    @JvmField
    val j: a1.a_2 = a1.a_2(scope.drawContext)
}
