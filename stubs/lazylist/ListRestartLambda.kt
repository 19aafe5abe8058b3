// Stand-in under an invented name: the restart lambda of the LazyList body (com.bumptech.glide
// PagerLayout in the pending Utils.kt): on recomposition it runs PagerLayout again with the same
// arguments and updateChangedFlags(changed | 1). Utils.kt is not always in the build, so PagerLayout
// is found by reflection.
package lazylist

import androidx.compose.runtime.Composer
import runtime.RuntimeFunctions.updateChangedFlags

class ListRestartLambda(
    private val modifier: Any?,
    private val state: Any?,
    private val contentPadding: Any?,
    private val flingBehavior: Any?,
    private val userScrollEnabled: Boolean,
    private val overscroll: Any?,
    private val horizontalAlignment: Any?,
    private val verticalArrangement: Any?,
    private val content: Any?,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val method = Class.forName("com.bumptech.glide.UtilsKt").methods.first { it.name == "PagerLayout" }
        method.invoke(
            null, updateChangedFlags(changed or 1), updateChangedFlags(changed1), overscroll, flingBehavior,
            content, verticalArrangement, contentPadding, state, composer, horizontalAlignment, modifier,
            userScrollEnabled,
        )
    }
}
