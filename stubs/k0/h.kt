// Stand-in under an invented name: foundation LazyListScope.items with default arguments
// (R8 folded items$default into this static; Java passing null for contentType would fail).
@file:JvmName("h")

package k0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** scope.items(count, key, itemContent = itemContent); mask bit 2 = key left out. */
fun m(
    scope: LazyListScope,
    count: Int,
    key: ((Int) -> Any)?,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    mask: Int,
) {
    scope.items(count = count, key = if (mask and 2 != 0) null else key, itemContent = itemContent)
}

