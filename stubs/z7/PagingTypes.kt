// Stand-ins under invented names for AndroidX Paging's own types as the Kotlin code names them: each
// is the real class (a typealias), so what the paging library hands in is what the code casts and
// tests. (The Java code names these types by their real names.)
package z7

import androidx.paging.PagingData
import androidx.paging.PagingSource

/** PagingData. */
typealias k1_2 = PagingData<*>

/** PagingSource.LoadParams (sealed: Refresh, Append, Prepend). */
typealias b2_2 = PagingSource.LoadParams<*>

/** PagingSource.LoadParams.Refresh. */
typealias y1_2 = PagingSource.LoadParams.Refresh<*>

/** PagingSource.LoadParams.Append. */
typealias a2_2 = PagingSource.LoadParams.Append<*>

/** PagingSource.LoadParams.Prepend. */
typealias z1_2 = PagingSource.LoadParams.Prepend<*>

/** PagingSource.LoadResult.Page. */
typealias e2_2 = PagingSource.LoadResult.Page<*, *>
