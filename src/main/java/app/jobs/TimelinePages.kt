package app.jobs

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.instance.CropResult
import api.instance.InstanceInfo
import androidx.room.withTransaction
import app.core.ActionContinuation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calreno.tasks.refreshProfile
import app.network.NetworkModule
import app.viewdata.TimelineItem
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import filters.TimelineKind
import kotlinx.coroutines.CoroutineScope
import actions.EntryActions
import actions.PollActions
import app.viewdata.StatusItem
import com.fenbevex.calreno.entity.DeletedStatus
import com.fenbevex.calreno.entity.NewPoll
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.Status
import compose.ComposeOptions
import util.MessageViewUtils
import interfaces.ActionListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.coroutine.ComposeLayoutState
import app.coroutine.MultiSuspendLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.MastodonApi
import timeline.TimelinePagingSource
import timeline.TimelineModel
import app.poll.ui.LockedDisposables
import timeline.TimelineViewModel

/**
 * A timeline tab's data: the pages of the timeline [timelineId] in the active account's cache ([pages]) and
 * its loads from the server into that cache (newer pages above, older ones below), run in [scope] one at a time.
 */
class TimelinePages(context: Context, val timelineId: String, private val scope: CoroutineScope) : ComposeLayoutState {
    private val appContext = context.applicationContext
    private val accountManager = (context.applicationContext as CalrenoApplication).accountManager
    private val db = AppDatabase.getInstance(context)
    private val account = checkNotNull(accountManager.activeAccount) { "a timeline needs a logged-in account" }
    /** The paging sources made (on Paging's thread), which a finished load invalidates (on another): LockedDisposables kind 2. */
    private val sources = LockedDisposables { TimelinePagingSource(db, account.id, timelineId, filterContext) }

    /**
     * Where the list opens: for the home timeline the reading position the account keeps (the
     * index of the first row shown and how far it is scrolled), else the top.
     */
    val savedPosition: Pair<Int, Int> =
        if (timelineId == HOME) account.firstVisibleHomeTimelineItemIndex to account.firstVisibleHomeTimelineItemOffset else 0 to 0

    /** The hashtag or list the timeline is about (the part of [timelineId] after its "/"), null for the others. */
    val id: String? = timelineId.substringAfter('/', "").ifEmpty { null }

    /** Where the timeline's statuses show, for the user's filters: home and lists at home, the others in public. */
    private val filterContext = TimelineKind.of(timelineId).context

    /** Rows shown in place of their cached copy (display flags changed: [show]), by row id. */
    private val shown = MutableStateFlow<Map<String, StatusItem>>(emptyMap())

    /** A hiding filter of the user drops a status from the home, local, federated and list timelines unless the user wrote it (ActionContinuation case 3). */
    @Suppress("UNCHECKED_CAST")
    override val rowFilter: suspend (TimelineItem) -> Boolean
        get() = ActionContinuation(3, TimelineModel(accountManager, TimelineKind.of(timelineId)), null) as suspend (TimelineItem) -> Boolean

    /**
     * The first page read is the one around the saved position. The rows go through the first commit's
     * MultiSuspendLambda case 0 with the rows [show] changed: a shown row in place of its cached copy
     * (MapTransformLambda kind 0), then the view model's filter ([rowFilter], a1.t kind 3). Cached again so the
     * list takes the latest pages at once (Paging Compose reads a shared flow's last value). A refresh of the
     * list (api/instance/SuspendLambda case 10: the user sent a status) first loads the newer page from the server.
     */
    @Suppress("UNCHECKED_CAST")
    val pages: Flow<PagingData<TimelineItem>> = combine(
        Pager(PagingConfig(pageSize = PAGE), maxOf(0, savedPosition.first - PAGE / 2), NewerPages()) {
            sources.invoke() as TimelinePagingSource
        }.flow.cachedIn(scope),
        shown,
        MultiSuspendLambda(0, this, null) as suspend (PagingData<TimelineItem>, Map<String, StatusItem>) -> PagingData<TimelineItem>,
    ).cachedIn(scope)

    /** Shows [item] (its display flags: content warning open, media shown, filter set aside) in place of its cached row. */
    fun show(item: StatusItem) {
        shown.update { it + (item.id to item) }
    }

    /** The server's limits and features (translation): Mastodon's first, then those stored for the account's server. */
    val instanceInfo: StateFlow<InstanceInfo> by lazy {
        MutableStateFlow(CropResult.DEFAULT).also { info ->
            scope.launch { info.value = CropResult(api, db, accountManager).loadInstanceInfo() }
        }
    }

    private val loadingFlow = MutableStateFlow(false)

    /** Whether a page is being loaded from the server. */
    val loading: StateFlow<Boolean> = loadingFlow

    /** Each value sent here scrolls the list to its top (the tab was selected again). */
    val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** While [owner] lives, [layout]'s spinner shows whether a page is loading. */
    fun showLoading(owner: LifecycleOwner, layout: SwipeRefreshLayout) {
        owner.lifecycleScope.launch { loading.collect { layout.isRefreshing = it } }
    }

    /** Keeps the home timeline's reading position in the account (other timelines keep none). */
    fun savePosition(index: Int, offset: Int) {
        if (timelineId != HOME) return
        scope.launch {
            val current = accountManager.activeAccount ?: return@launch
            // Only a moved position is written (the whole account is: a write of an unchanged one could put back a
            // value another part of the app has just changed).
            val moved = current.firstVisibleHomeTimelineItemIndex != index || current.firstVisibleHomeTimelineItemOffset != offset
            if (current.id == account.id && moved) {
                accountManager.updateAccount(current) { it.copy(firstVisibleHomeTimelineItemIndex = index, firstVisibleHomeTimelineItemOffset = offset) }
            }
        }
    }

    /** The account's status actions run here, each as a child of [actionJob]. */
    private val actionJob = SupervisorJob(scope.coroutineContext[Job])

    private val api by lazy { NetworkModule.create(MastodonApi::class.java, account) }
    private val actionScope = CoroutineScope(scope.coroutineContext + actionJob)

    /**
     * The status actions of the rows, as the timeline's account, reporting to [host]. Each action
     * writes the server's answer over the cached row; [afterActions] reads the cache again then.
     */
    fun actions(host: EntryActions.Host): EntryActions = EntryActions(appContext, api, db, account.id, actionScope, host)

    /** The rows' poll buttons (PollActions: vote, show results), each followed by [afterActions]. */
    fun pollActions(host: EntryActions.Host): ActionListener = object : ActionListener {
        private val polls = PollActions(api, db, account.id, actionScope, host)

        override fun onVoteInPoll(item: StatusItem, poll: Poll, choices: List<Int>) {
            polls.onVoteInPoll(item, poll, choices)
            afterActions()
        }

        override fun onShowPollResults(item: StatusItem) {
            polls.onShowPollResults(item)
            afterActions()
        }
    }

    /**
     * Once the actions started so far are done, the list reads the cache again (the hand-written
     * database does not tell the paging source that a table changed).
     */
    fun afterActions() {
        val running = actionJob.children.toList()
        scope.launch {
            running.joinAll()
            sources.disposeAll()
        }
    }

    /**
     * What the composer opens with to reply to [actionable] (the row's own status: the boosted one for a boost): its
     * author and the accounts it mentions (not this account), its audience, content warning and language.
     */
    fun replyOptions(actionable: Status): ComposeOptions {
        val mentioned = (listOf(actionable.account.username) + actionable.mentions.map { it.username })
            .filter { it != account.username }.toSet()
        return ComposeOptions(
            inReplyToId = actionable.id, replyVisibility = actionable.visibility, contentWarning = actionable.spoilerText,
            mentionedUsernames = mentioned, replyingStatusAuthor = actionable.account.localUsername,
            replyingStatusContent = MessageViewUtils.format(actionable.content, MessageViewUtils.contentFormat),
            language = actionable.language,
        )
    }

    /** What the composer opens with to write a deleted status again: its text, warning, audience, media, poll and language. */
    fun redraftOptions(deleted: DeletedStatus): ComposeOptions = ComposeOptions(
        content = deleted.text, inReplyToId = deleted.inReplyToId, visibility = deleted.visibility,
        contentWarning = deleted.spoilerText, mediaAttachments = deleted.attachments, sensitive = deleted.sensitive,
        poll = deleted.poll?.let { poll ->
            val seconds = poll.expiresAt?.let { (it.time - deleted.createdAt.time) / 1000 } ?: 0L
            NewPoll(poll.options.map { it.title }, seconds.toInt(), poll.multiple)
        },
        language = deleted.language, modifiedInitialState = true,
    )

    /**
     * Loads the statuses missing in the gap above the cached status [id] (a LoadMoreItem's row,
     * TextFieldEditAction kind 1): the newest page after [id] goes into the cache, between the rows.
     */
    fun putSelectedId(id: String) {
        if (!loadingFlow.compareAndSet(false, true)) return
        scope.launch {
            try {
                val page = api.timelinePage("api/v1/timelines/$timelineId", sinceId = id, limit = PAGE).body().orEmpty()
                val active = accountManager.activeAccount
                if (active != null && active.id == account.id) {
                    val helper = TimelineViewModel(db, accountManager, api, account.id, TimelineViewModel.Kind.NEWER)
                    db.withTransaction { helper.storeStatuses(timelineId, page, db.timelineDao(), db.statusDao(), active) }
                }
            } catch (e: java.io.IOException) {
                // The gap stays; its button can be pressed again.
            } finally {
                loadingFlow.value = false
                sources.disposeAll()
            }
        }
    }

    fun loadNewer() = load(TimelineViewModel.Kind.NEWER)

    fun loadOlder() = load(TimelineViewModel.Kind.OLDER)

    private fun load(kind: TimelineViewModel.Kind) {
        scope.launch { fetch(kind) }
    }

    /** Loads the page in [kind]'s direction into the cache, unless a page is loading already. */
    private suspend fun fetch(kind: TimelineViewModel.Kind) {
        if (!loadingFlow.compareAndSet(false, true)) return
        try {
            refreshProfile(TimelineViewModel(db, accountManager, api, account.id, kind), timelineId)
        } finally {
            loadingFlow.value = false
            // The list reads the cache again, with what the load stored.
            sources.disposeAll()
        }
    }

    /** The server's side of a refresh of the list: the newer page. The ends load through [loadOlder] and gaps. */
    private inner class NewerPages : RemoteMediator<Int, TimelineItem>() {
        override suspend fun initialize() = InitializeAction.SKIP_INITIAL_REFRESH

        override suspend fun load(loadType: LoadType, state: PagingState<Int, TimelineItem>): MediatorResult {
            if (loadType == LoadType.REFRESH) fetch(TimelineViewModel.Kind.NEWER)
            return MediatorResult.Success(endOfPaginationReached = loadType != LoadType.REFRESH)
        }
    }

    private companion object {
        const val HOME = "home"
        const val PAGE = 20
    }
}
