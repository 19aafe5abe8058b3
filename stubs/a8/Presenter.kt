// Stand-in under an invented name: a8.d_2.b is LazyPagingItems' PagingDataPresenter (a private field of
// paging-compose's LazyPagingItems), as app.core.TaskContinuation kind 5 (the list's collectPagingData
// block) reads it; reached by reflection, since the library keeps it private.
package a8

import androidx.paging.PagingDataPresenter
import androidx.paging.compose.LazyPagingItems

@Suppress("UNCHECKED_CAST")
val LazyPagingItems<*>.b: PagingDataPresenter<Any>
    get() = LazyPagingItems::class.java.getDeclaredField("pagingDataPresenter")
        .apply { isAccessible = true }
        .get(this) as PagingDataPresenter<Any>
