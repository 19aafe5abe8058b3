package com.fenbevex.calreno.components.notifications.requests

import com.fenbevex.calreno.CalrenoApplication
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.NetworkModule
import app.ui.listener.ListenerAdapter
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsActivity
import com.fenbevex.calreno.databinding.ActivityNotificationRequestsBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import network.MastodonApi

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
                val account = (application as CalrenoApplication).accountManager.activeAccount
                @Suppress("UNCHECKED_CAST")
                return NotificationRequestsViewModel(NetworkModule.create(MastodonApi::class.java, account)) as T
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
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        binding.listView.adapter = adapter
        binding.listView.setOnItemClickListener { _, _, position, _ -> openRequest.launch(viewModel.requests.value[position]) }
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
                viewModel.requests.combine(viewModel.error) { requests, error -> requests to error }.collect { (requests, error) ->
                    adapter.clear()
                    adapter.addAll(
                        requests.map {
                            resources.getQuantityString(R.plurals.notification_request_count, it.notificationsCount, it.account.displayName ?: it.account.localUsername, it.notificationsCount)
                        },
                    )
                    val message = when {
                        error != null -> getString(R.string.error_loading_notification_requests, error.message)
                        requests.isEmpty() -> getString(R.string.message_no_notification_requests)
                        else -> null
                    }
                    binding.messageText.text = message
                    binding.messageText.visibility = if (message == null) View.GONE else View.VISIBLE
                }
            }
        }
    }

    companion object {
        /** Read by code that only needs the class initialised (R8's class-init marker). */
        @JvmField
        var CLASS_FLAGS = 0
    }
}
