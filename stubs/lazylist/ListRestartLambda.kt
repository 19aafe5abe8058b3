// Stand-in under an invented name: the restart lambda of the LazyList body (com.bumptech.glide
// PagerLayout in Utils.kt): on recomposition it runs PagerLayout again with the same arguments and
// updateChangedFlags(changed | 1).
package lazylist

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bumptech.glide.PagerLayout
import functions.Block1
import runtime.RuntimeFunctions.updateChangedFlags

class ListRestartLambda(
    private val modifier: Modifier,
    private val state: ListState,
    private val contentPadding: PaddingValues,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val overscroll: OverscrollEffect,
    private val horizontalAlignment: Alignment.Horizontal,
    private val verticalArrangement: Arrangement.Vertical,
    private val content: Block1,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PagerLayout(
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), overscroll, flingBehavior, content,
            verticalArrangement, contentPadding, state, composer, horizontalAlignment, modifier, userScrollEnabled,
        )
    }
}
