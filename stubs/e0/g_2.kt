// Stand-in under an invented name: the restart lambda of AppUtils.ProvideStateHolder (compiled Compose):
// on recomposition it runs ProvideStateHolder again with the same arguments and
// updateChangedFlags(changed | 1). AppUtils is not always in the build, so it is found by reflection.
package e0

import androidx.compose.runtime.Composer
import runtime.RuntimeFunctions.updateChangedFlags

class g_2(
    private val modifier: Any?,
    private val local: Any?,
    private val content: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val method = Class.forName("app.util.AppUtils").methods.first { it.name == "ProvideStateHolder" }
        method.invoke(null, modifier, local, content, composer, updateChangedFlags(changed or 1))
    }
}
