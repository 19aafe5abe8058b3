package com.fenbevex.calreno.components.notifications.requests

import com.fenbevex.calreno.CalrenoApplication
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.database.ContinuationTask
import app.network.NetworkModule
import app.ui.listener.ListenerAdapter
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsActivity
import com.fenbevex.calreno.databinding.ActivityNotificationRequestsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.MastodonApi
import requests.NotificationRequestsController

/**
 * The notification requests: each filtered account with the number of notifications it holds back,
 * under the policy's pending counts. A row opens the request's details; a request answered there
 * leaves the list (ListenerAdapter kind 5).
 */
class NotificationRequestsActivity : AppCompatActivity() {
    lateinit var binding: ActivityNotificationRequestsBinding
        private set

    val viewModel: NotificationRequestsViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val accountManager = (application as CalrenoApplication).accountManager
                val account = accountManager.activeAccount
                val store = app.requests.NotificationsStore(accountManager.database, checkNotNull(account) { "notification requests need a logged-in account" }.id)
                @Suppress("UNCHECKED_CAST")
                return NotificationRequestsViewModel(NetworkModule.create(MastodonApi::class.java, account), store) as T
            }
        }
        ViewModelProvider(this, factory)[NotificationRequestsViewModel::class.java]
    }

    @Suppress("UNCHECKED_CAST")
    private val openRequest = registerForActivityResult(NotificationRequestDetailsActivity.OpenRequest(),
        ListenerAdapter(5, this) as ActivityResultCallback<String?>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_notification_requests)
        val adapter = NotificationRequestsController { openRequest.launch(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        adapter.addLoadStateListener(ContinuationTask(19, this, adapter) as (CombinedLoadStates) -> Unit)
        // With nothing to review, the list says so (a failed load shows its reason in the message view instead).
        var loaded = false
        val showEmpty = {
            val empty = loaded && adapter.itemCount == 0
            binding.messageText.text = if (empty) getString(R.string.message_no_notification_requests) else null
            binding.messageText.visibility = if (empty) View.VISIBLE else View.GONE
        }
        adapter.addLoadStateListener { states -> loaded = states.refresh is LoadState.NotLoading; showEmpty() }
        // The last request answered leaves the list without a new load.
        adapter.addOnPagesUpdatedListener { showEmpty() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.summary.collect { summary ->
                        binding.summaryText.text = summary?.let {
                            getString(R.string.notification_requests_summary, it.pendingRequestsCount, it.pendingNotificationsCount)
                        }
                        binding.summaryText.visibility = if (summary == null) View.GONE else View.VISIBLE
                    }
                }
                // Each page of requests goes to the list (TaskContinuation kind 16, with kind 15).
                app.core.TaskContinuation(16, this@NotificationRequestsActivity, adapter, null).invoke(null)
            }
        }
    }

    companion object {
        /** Read by code that only needs the class initialised (R8's class-init marker). */
        @JvmField
        var CLASS_FLAGS = 0
    }
}
