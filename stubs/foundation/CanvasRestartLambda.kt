// Stand-in under an invented name: the restart lambda of foundation's Canvas body (com.bumptech.glide
// DrawingSpacer in the pending Utils.kt): on recomposition it runs DrawingSpacer again with the same
// arguments and updateChangedFlags(changed | 1). Utils.kt is not always in the build, so
// DrawingSpacer is found by reflection.
package foundation

import androidx.compose.runtime.Composer
import runtime.RuntimeFunctions.updateChangedFlags

class CanvasRestartLambda(
    private val modifier: Any?,
    private val onDraw: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val method = Class.forName("com.bumptech.glide.UtilsKt").methods.first { it.name == "DrawingSpacer" }
        method.invoke(null, modifier, onDraw, composer, updateChangedFlags(changed or 1))
    }
}
