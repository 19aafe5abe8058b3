// Stand-in under an invented name: pagingui.PagingListAdapter is AndroidX Paging's PagingDataAdapter
// itself (a typealias), so the app's list adapters the code casts are the real ones.
package pagingui

import androidx.paging.PagingDataAdapter

typealias PagingListAdapter = PagingDataAdapter<*, *>
