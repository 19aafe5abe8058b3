// Stand-in under an invented name: material.TopBars.topAppBar = material3 TopAppBar (Java can't call
// TopAppBar-GHTll3U). R8 dropped its scrollBehavior and its $default mask (folded into the body), so
// the caller's nulls and 0 stand for the defaults. A plain function running the real TopAppBar in a
// composable lambda on the caller's composer; the slots take any lambda (Java passes ComposableLambdas).
@file:JvmName("TopBars")

package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun topAppBar(
    title: Any,
    modifier: Modifier?,
    navigationIcon: Any?,
    actions: Any?,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        TopAppBar(
            title = title as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            navigationIcon = (navigationIcon as (@Composable () -> Unit)?) ?: {},
            actions = (actions as (@Composable RowScope.() -> Unit)?) ?: {},
            expandedHeight = if (expandedHeight > 0f) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
