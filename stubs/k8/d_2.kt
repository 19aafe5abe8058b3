// Stand-in for room-paging (androidx.room:room-paging, not served here): k8.d_2 is its
// LimitOffsetPagingSource, a PagingSource with Int (row offset) keys over a Room query; the code
// only hands it on together with the PagingSource.LoadParams of a load.
package k8

import androidx.paging.PagingSource

abstract class d_2 : PagingSource<Int, Any>()
