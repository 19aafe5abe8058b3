// Stand-in under an invented name: the restart lambda of AppUtils.ProvideStateHolder (compiled Compose):
// on recomposition it runs ProvideStateHolder again with the same arguments and
// updateChangedFlags(changed | 1).
package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.util.AppUtils
import runtime.RuntimeFunctions.updateChangedFlags

class g_2(
    private val modifier: Modifier,
    private val local: ProvidableCompositionLocal<Any?>,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.ProvideStateHolder(modifier, local, content, composer, updateChangedFlags(changed or 1))
    }
}
