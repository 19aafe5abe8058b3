// Stand-in under an invented name: the restart lambda of foundation's Canvas body (com.bumptech.glide
// DrawingSpacer in Utils.kt): on recomposition it runs DrawingSpacer again with the same arguments and
// updateChangedFlags(changed | 1).
package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.DrawingSpacer
import functions.Block1
import runtime.RuntimeFunctions.updateChangedFlags

class CanvasRestartLambda(
    private val modifier: Modifier,
    private val onDraw: Block1,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DrawingSpacer(modifier, onDraw, composer, updateChangedFlags(changed or 1))
    }
}
