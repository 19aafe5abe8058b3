package app.jobs

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calreno.tasks.refreshProfile
import app.network.NetworkModule
import app.viewdata.TimelineItem
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.MastodonApi
import timeline.TimelinePagingSource
import timeline.TimelineViewModel

/**
 * A timeline tab's data: the pages of the active account's cache ([pages]) and the loads of the
 * timeline [timelineId] from the server into that cache (newer pages above, older ones below),
 * run in [scope] one at a time.
 */
class TimelinePages(context: Context, val timelineId: String, private val scope: CoroutineScope) {
    private val accountManager = (context.applicationContext as CalrenoApplication).accountManager
    private val db = AppDatabase.getInstance(context)
    private val account = checkNotNull(accountManager.activeAccount) { "a timeline needs a logged-in account" }
    private var source: TimelinePagingSource? = null

    val pages: Flow<PagingData<TimelineItem>> =
        Pager(PagingConfig(pageSize = 20)) { TimelinePagingSource(db, account.id).also { source = it } }.flow.cachedIn(scope)

    private val loadingFlow = MutableStateFlow(false)

    /** Whether a page is being loaded from the server. */
    val loading: StateFlow<Boolean> = loadingFlow

    /** Each value sent here scrolls the list to its top (the tab was selected again). */
    val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** While [owner] lives, [layout]'s spinner shows whether a page is loading. */
    fun showLoading(owner: LifecycleOwner, layout: SwipeRefreshLayout) {
        owner.lifecycleScope.launch { loading.collect { layout.isRefreshing = it } }
    }

    fun loadNewer() = load(TimelineViewModel.Kind.NEWER)

    fun loadOlder() = load(TimelineViewModel.Kind.OLDER)

    private fun load(kind: TimelineViewModel.Kind) {
        if (!loadingFlow.compareAndSet(false, true)) return
        scope.launch {
            try {
                val api = NetworkModule.create(MastodonApi::class.java, account)
                refreshProfile(TimelineViewModel(db, accountManager, api, account.id, kind), timelineId)
            } finally {
                loadingFlow.value = false
                // The list reads the cache again, with what the load stored.
                source?.invalidate()
            }
        }
    }
}
