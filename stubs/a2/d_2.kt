// Stand-in under an invented name: ui's onDrawBehind body as R8 left it (kind 0): the block draws,
// then the content is drawn over it (CacheDrawScope.onDrawBehind is onDrawWithContent { block(); drawContent() }).
package a2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class d_2(private val kind: Int, private val block: Any) : (ContentDrawScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ContentDrawScope) {
        (block as (DrawScope) -> Any?).invoke(scope)
        scope.drawContent()
    }
}
