// Stand-in under an invented name: app.store.Store is paging-compose's LazyPagingItems (a typealias), the
// list's items as app.jobs.KeyMatchCoroutine reads them (get(0) = the item at the top, null while not loaded).
package app.store

typealias Store = androidx.paging.compose.LazyPagingItems<*>
