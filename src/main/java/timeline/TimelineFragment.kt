package timeline

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import api.instance.SuspendLambda
import app.network.NetworkModule
import app.viewdata.StatusItem
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.entity.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * A timeline of statuses loaded from the server, of one [kind] (with the account, hashtag or list
 * [TimelineFragmentViewModel.id] it is about), in a [Presenter] list. A status the user composes
 * reloads the timelines it shows in (api/instance/SuspendLambda case 10).
 */
class TimelineFragment : Presenter() {
    /**
     * The kinds of timeline, in the order case 10 branches on (their names are guesses from its
     * branches: 0-2 and 10 show every new status of the user, 4 and 6 an account's, the others none).
     */
    enum class Kind(val path: (String?) -> String) {
        HOME({ "api/v1/timelines/home" }),
        LOCAL({ "api/v1/timelines/public?local=true" }),
        FEDERATED({ "api/v1/timelines/public" }),
        TAG({ "api/v1/timelines/tag/$it" }),
        ACCOUNT({ "api/v1/accounts/$it/statuses?exclude_replies=true" }),
        ACCOUNT_PINNED({ "api/v1/accounts/$it/statuses?pinned=true" }),
        ACCOUNT_WITH_REPLIES({ "api/v1/accounts/$it/statuses" }),
        FAVOURITES({ "api/v1/favourites" }),
        LIST({ "api/v1/timelines/list/$it" }),
        BOOKMARKS({ "api/v1/bookmarks" }),
        DIRECT({ "api/v1/timelines/direct" }),
        TRENDING({ "api/v1/trends/statuses" }),
    }

    val kind: Kind get() = Kind.entries[requireArguments().getInt(ARG_KIND)]

    override val adapter = TimelineRowsAdapter()

    lateinit var viewModel: TimelineFragmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val app = requireContext().applicationContext as CalrenoApplication
        val api = NetworkModule.create(MastodonApi::class.java, app.accountManager.activeAccount)
        val id = requireArguments().getString(ARG_ID)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TimelineFragmentViewModel(api, kind, id) as T
        })[TimelineFragmentViewModel::class.java]
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.pages.collectLatest(adapter::submitData) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            app.eventHub.events.collect(SuspendLambda(10, this@TimelineFragment, adapter))
        }
    }

    companion object {
        private const val ARG_KIND = "kind"
        private const val ARG_ID = "id"

        /** A timeline of [kind] about [id] (an account's, a hashtag's or a list's; null for the others). */
        @JvmStatic
        fun newInstance(kind: Kind, id: String?): TimelineFragment = TimelineFragment().also {
            it.arguments = Bundle().apply { putInt(ARG_KIND, kind.ordinal); putString(ARG_ID, id) }
        }
    }
}

/** The pages of a [TimelineFragment]'s timeline: [kind]'s statuses about [id], newest first, from the server. */
class TimelineFragmentViewModel(private val api: MastodonApi, private val kind: TimelineFragment.Kind, val id: String?) : ViewModel() {
    val pages: Flow<PagingData<StatusItem>> = Pager(PagingConfig(pageSize = 20)) { ServerPages() }.flow.cachedIn(viewModelScope)

    /** Pages keyed by the max_id to load below (null: the newest). */
    private inner class ServerPages : PagingSource<String, StatusItem>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, StatusItem> {
            if (params is LoadParams.Prepend) return LoadResult.Page(emptyList(), null, null)
            val response = try {
                api.timelinePage(kind.path(id), maxId = params.key, limit = params.loadSize)
            } catch (e: Exception) {
                return LoadResult.Error(e)
            }
            val page: List<Status> = response.body() ?: return LoadResult.Error(IllegalStateException("HTTP ${response.code()}"))
            val items = page.map { StatusItem(it, false, true, false, null, false, null, false, it.id, null) }
            return LoadResult.Page(items, null, page.lastOrNull()?.id)
        }

        override fun getRefreshKey(state: PagingState<String, StatusItem>): String? = null
    }
}
