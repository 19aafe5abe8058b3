package app.coroutine

import accounts.AccountList
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import network.MastodonApi
import sync.SettingsRepository
import yf.e0_2

/**
 * The main screen's notifications tab: the logged-in account's notifications, newest first
 * (NotificationsViewModel's pages in a NotificationsAdapter), pull to refresh, and the filter button
 * that picks the kinds shown (the account's notificationsFilter, set through KeyFilterTransform).
 */
class NotificationsFragment : Fragment(R.layout.fragment_timeline_notifications), base.ScrollOwner {
    private var shownBinding: e0_2? = null

    /**
     * The reading position to go back to once rows come in (ScrollOnLayoutObserver kind 0): in
     * [scrollMode] 1 the row with id [pendingScrollId], looked for from [pendingScrollPosition] on.
     * Kept in the saved state when the tab's views go away.
     */
    @JvmField var scrollMode = 0
    @JvmField var pendingScrollPosition: Int? = null
    @JvmField var pendingScrollId: String? = null

    /** The tab's views, while it has them. */
    fun getBinding(): e0_2 = checkNotNull(shownBinding)

    val accountManager get() = (requireContext().applicationContext as CalrenoApplication).accountManager

    /** The active account and the system notifications, for clearing that account's when the tab shows (SuspendTask kind 0). */
    lateinit var settingsRepository: SettingsRepository
    lateinit var accountList: AccountList

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = context.applicationContext as CalrenoApplication
        settingsRepository = SettingsRepository(app.accountManager, app.eventHub)
        accountList = AccountList(context)
    }

    /** Shown, the tab clears the active account's system notifications: they are seen here. */
    override fun onResume() {
        super.onResume()
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = SuspendTask(0, this, null) as suspend CoroutineScope.() -> Unit)
    }

    lateinit var viewModel: NotificationsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentTimelineNotificationsBinder.BINDING_FACTORY.b(view) as e0_2
        shownBinding = binding
        val account = checkNotNull(accountManager.activeAccount) { "notifications need a logged-in account" }
        val api = NetworkModule.create(MastodonApi::class.java, account)
        val manager = accountManager
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NotificationsViewModel(api, manager.database, account.id, manager) { manager.activeAccount?.notificationsFilter.orEmpty() } as T
        })[NotificationsViewModel::class.java]
        val adapter = NotificationsAdapter { notification, accept -> viewModel.respondToFollowRequest(accept, notification.account.id, notification.id) }
        // The list keeps its reading position when the tab comes back: it is put back once rows are there.
        adapter.stateRestorationPolicy = androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_POSITION)) {
            scrollMode = 1
            pendingScrollPosition = savedInstanceState.getInt(KEY_POSITION)
            pendingScrollId = savedInstanceState.getString(KEY_ID)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Rows that come in: the remembered row is scrolled to, and new rows above a list at its top show.
        adapter.registerAdapterDataObserver(ScrollOnLayoutObserver(this, adapter, 0))
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        binding.buttonFilter.setOnClickListener { chooseShownKinds() }
        followSettings(adapter)
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            binding.swipeRefreshLayout.isRefreshing = refresh is LoadState.Loading && adapter.itemCount > 0
            binding.progressBar.visibility = if (refresh is LoadState.Loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
            when {
                refresh is LoadState.Error -> {
                    binding.statusView.visibility = View.VISIBLE
                    binding.statusView.showError(refresh.error) { adapter.retry() }
                }
                refresh is LoadState.NotLoading && adapter.itemCount == 0 -> {
                    binding.statusView.visibility = View.VISIBLE
                    binding.statusView.showMessage(R.string.message_no_notifications, null)
                }
                else -> binding.statusView.visibility = View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pages.collectLatest(adapter::submitData)
            }
        }
        // An accepted follow request asks for a reload (the view model's counter; its first value is no change).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.drop(1).collect { adapter.refresh() }
        }
        // A failed action (a follow request's answer) is shown (TaskContinuation kind 14).
        val handler = app.notifications.NotificationsUiHandler { error ->
            od.m.i(null, requireContext(), getString(R.string.error_generic_with_reason, error.message ?: error.toString()), 0).l()
        }
        viewLifecycleOwner.lifecycleScope.launch { app.core.TaskContinuation(14, this@NotificationsFragment, handler, null).invoke(null) }
    }

    /** The filter dialog: one box per kind the account can filter out, ticked when shown; OK saves and reloads. */
    private fun chooseShownKinds() {
        val account = accountManager.activeAccount ?: return
        val kinds = NotificationChannelData.entries
        val shown = BooleanArray(kinds.size) { kinds[it] !in account.notificationsFilter }
        val labels = resources.getStringArray(R.array.notification_filter_kinds)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.notifications_apply_filter)
            .setMultiChoiceItems(labels, shown) { _, which, checked -> shown[which] = checked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val excluded = kinds.filterIndexed { i, _ -> !shown[i] }.toSet()
                // The first commit's a1.SuspendTask kind 4: the kinds kept on the account, the cached notifications
                // cleared, and the view model's reload counter bumped (the tab reloads on it).
                @Suppress("UNCHECKED_CAST")
                viewLifecycleOwner.lifecycleScope.launch(block = a1.SuspendTask(viewModel, account, excluded, null, 4) as suspend CoroutineScope.() -> Unit)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val list = shownBinding?.recyclerView ?: return
        val position = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val adapter = list.adapter as NotificationsAdapter
        if (position in 0 until adapter.itemCount) {
            outState.putInt(KEY_POSITION, position)
            outState.putString(KEY_ID, adapter.peek(position)?.id)
        }
    }

    override fun onDestroyView() {
        shownBinding = null
        super.onDestroyView()
    }

    /** The app's preferences (the tab's "readingOrder" and "showNotificationsFilter"). */
    val preferences: android.content.SharedPreferences
        get() = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext())

    /** The order the rows are read in (settings.ReadingOrders), as the "readingOrder" preference names it. */
    @JvmField var readingOrder = settings.ReadingOrders.NEWEST_FIRST

    /** Whether the filter bar (the filter button above the list) shows: the "showNotificationsFilter" preference. */
    @JvmField var showNotificationsFilter = true

    /** Shows or hides the filter bar as [showNotificationsFilter] says. */
    fun updateFilterVisibility() {
        getBinding().appBarOptions.visibility = if (showNotificationsFilter) View.VISIBLE else View.GONE
    }

    /**
     * The tab's settings when its views come: the filter bar shown as the preference says, the rows'
     * media previews as the account's; then the app's events are followed while the views live (a
     * changed preference: api/instance/SuspendLambda case 3).
     */
    private fun followSettings(adapter: NotificationsAdapter) {
        showNotificationsFilter = preferences.getBoolean("showNotificationsFilter", true)
        updateFilterVisibility()
        val enabled = accountManager.activeAccount?.mediaPreviewEnabled ?: true
        adapter.statusDisplayOptions = adapter.statusDisplayOptions.copy(mediaPreviewEnabled = enabled)
        val events = (requireContext().applicationContext as CalrenoApplication).eventHub.events
        viewLifecycleOwner.lifecycleScope.launch { events.collect(api.instance.SuspendLambda(3, this@NotificationsFragment, adapter)) }
    }

    private companion object {
        const val KEY_POSITION = "position"
        const val KEY_ID = "id"
    }
}
