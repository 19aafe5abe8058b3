// Stand-ins under invented names for AndroidX Paging's own types, which the paging library hands to
// the app's remote mediators and load-state checks: each name is the real class (a typealias), so
// what the library passes in is what the code casts and tests.
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package paging

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

/** LoadType (REFRESH, PREPEND, APPEND). */
typealias LoadKind = LoadType

/** RemoteMediator.MediatorResult.Success. */
typealias LoadSuccess = RemoteMediator.MediatorResult.Success

/** RemoteMediator.MediatorResult.Error. */
typealias LoadFailure = RemoteMediator.MediatorResult.Error

/** LoadState.Error. */
typealias LoadErrorState = LoadState.Error

/** PagingState: the pages loaded so far, handed to RemoteMediator.load. */
typealias PageSnapshot = PagingState<*, *>

/** RemoteMediator, the base of the app's mediators. */
typealias RemoteSource = RemoteMediator<*, *>
