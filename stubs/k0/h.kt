// Stand-in under an invented name: foundation LazyListScope.items / item with default arguments
// (R8 folded items$default and item$default into these statics). The content parameters take any
// FunctionN so that Java can pass a ComposableLambda (a FunctionN returning Object, not Unit).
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
    itemContent: Function4<*, *, *, *, *>,
    mask: Int,
) {
    scope.items(
        count = count,
        key = if (mask and 2 != 0) null else key,
        itemContent = same<@Composable LazyItemScope.(index: Int) -> Unit>(itemContent),
    )
}

/** scope.item(content = content): one item with no key and no content type. */
fun l(scope: LazyListScope, content: Function3<*, *, *, *>) {
    scope.item(content = same<@Composable LazyItemScope.() -> Unit>(content))
}

/**
 * [value] as the composable function type the caller names, unchecked: an `as` to a function type checks the
 * arity Kotlin finds first, and a ComposableLambda, being every FunctionN at once, is taken for a Function2.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> same(value: Any): T = value as T
