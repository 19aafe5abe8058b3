package v9

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A lambda class R8 merged under this name (kind picks the body). Kind 1 is the paging source factory
 * of the followed hashtags (app.content.ContentHolder kind 11): each source shows the names the holder
 * keeps (its `values`, filled by the remote mediator df.h and by followTag/unfollowTag) as one page.
 */
class l(private val kind: Int, private val target: Any?) : () -> PagingSource<Any, Any> {
    override fun invoke(): PagingSource<Any, Any> = when (kind) {
        1 -> FollowedTagsSource(target as app.content.ContentHolder)
        else -> throw UnsupportedOperationException("v9.l kind $kind")
    }

    private class FollowedTagsSource(private val holder: app.content.ContentHolder) : PagingSource<Any, Any>() {
        override fun getRefreshKey(state: PagingState<Any, Any>): Any? = null

        @Suppress("UNCHECKED_CAST")
        override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> =
            LoadResult.Page(ArrayList(holder.values as List<String>), null, null)
    }
}
