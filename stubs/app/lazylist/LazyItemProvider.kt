// Stand-in under an invented name: foundation's internal LazyLayoutItemContentFactory (no public API):
// the item provider whose content the lazy layout subcomposes, by index.
package app.lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

@OptIn(ExperimentalFoundationApi::class)
class LazyItemProvider(@JvmField val itemProvider: () -> LazyLayoutItemProvider)
