package com.fenbevex.calreno.components.notifications.requests.details

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import app.database.ContinuationTask
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notification.fetch.NotificationRequestCollector
import app.notification.fetch.NotificationRequestDetailsViewModel
import app.notifications.NotificationsPagingAdapter
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.BackgroundMessageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.launch

/**
 * The notifications of the request its activity opened, newest first, with a progress indicator
 * while the first page loads and a message (with a retry) when it fails; it follows the outcomes of
 * accepting and dismissing (NotificationRequestCollector).
 */
class NotificationRequestDetailsFragment : Fragment(R.layout.fragment_notification_request_details) {
    /** The views of the list, while the fragment has them. */
    class Binding(view: View) {
        @JvmField val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)!!
        @JvmField val progressBar: CircularProgressIndicator = view.findViewById(R.id.progressBar)!!
        @JvmField val messageView: BackgroundMessageView = view.findViewById(R.id.messageView)!!
    }

    private var shownBinding: Binding? = null

    fun getBinding(): Binding = checkNotNull(shownBinding)

    val viewModel: NotificationRequestDetailsViewModel
        get() = (requireActivity() as NotificationRequestDetailsActivity).viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = Binding(view)
        shownBinding = binding
        val adapter = NotificationsPagingAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The progress indicator, the list and the failure's reason follow the load states (the first commit's listener).
        @Suppress("UNCHECKED_CAST")
        adapter.addLoadStateListener(ContinuationTask(25, this, adapter) as (CombinedLoadStates) -> Unit)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The pages go to the list: the first commit's TaskContinuation kind 21.
                launch { app.core.TaskContinuation(21, this@NotificationRequestDetailsFragment, adapter, null).invoke(null) }
                launch { NotificationRequestCollector(this@NotificationRequestDetailsFragment, 0)(this) }
                launch { NotificationRequestCollector(this@NotificationRequestDetailsFragment, 1)(this) }
            }
        }
    }

    /** The request's notifications could not be loaded (the load-state listener calls it): noted in the log, the message view says why. */
    fun onLoadError() {
        Log.w(TAG, "the notifications of request ${viewModel.requestId} could not be loaded")
    }

    override fun onDestroyView() {
        shownBinding = null
        super.onDestroyView()
    }

    private companion object {
        const val TAG = "NotificationRequest"
    }
}
