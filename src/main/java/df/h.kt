package df

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import network.MastodonApi

/**
 * The remote mediator of the followed hashtags (app.content.ContentHolder kind 11; [kind] 2): a refresh
 * asks the server for the followed tags (GET api/v1/followed_tags), keeps their names in the holder's
 * `values` and invalidates its paging source, so the list shows them. The server gives the list whole,
 * so a refresh reaches the end; prepend and append have nothing more to load.
 */
@OptIn(ExperimentalPagingApi::class)
class h(private val api: MastodonApi, private val holder: Any?, private val kind: Int) : RemoteMediator<Any, Any>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(loadType: LoadType, state: PagingState<Any, Any>): MediatorResult {
        if (loadType != LoadType.REFRESH) return MediatorResult.Success(endOfPaginationReached = true)
        val result = api.followedTags()
        val error = result.a()
        if (error != null) return MediatorResult.Error(error)
        val content = holder as app.content.ContentHolder
        val names = content.values as ArrayList<String>
        names.clear()
        result.value?.forEach { names.add(it.name) }
        (content.flags as og.r_2).c()
        return MediatorResult.Success(endOfPaginationReached = true)
    }
}
