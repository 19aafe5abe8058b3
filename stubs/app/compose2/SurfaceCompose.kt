// Stand-in under an invented name: app.compose2.SurfaceCompose.show = material3 DropdownMenu (Java can't
// call DropdownMenu-IlH_yew) as R8 specialised it: its callers default every parameter but expanded,
// onDismissRequest and content, so R8 folded the $default mask and the second changed int into the body
// and dropped the always-null border. Parameters in the real order: expanded, onDismissRequest, modifier,
// offset (packed DpOffset), scrollState, properties, shape, containerColor, tonalElevation,
// shadowElevation, content (ColumnScope.() -> Unit); the placeholders the callers pass are not read.
// Runs the real DropdownMenu in a composable lambda on the caller's Composer.
@file:JvmName("SurfaceCompose")

package app.compose2

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@JvmName("show")
fun showDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    offset: Long,
    scrollState: ScrollState?,
    properties: PopupProperties?,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: Any,
    composer: Composer,
    changed: Int,
) {
    val menu: @Composable () -> Unit = {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            content = {
                // A ComposableLambda reports arity 2 to Kotlin's function-type cast, so it is called through its own type.
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as @Composable ColumnScope.() -> Unit)()
            },
        )
    }
    (menu as (Composer, Int) -> Unit)(composer, 0)
}
