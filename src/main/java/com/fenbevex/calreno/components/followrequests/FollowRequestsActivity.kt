/*
 * Shows the follow requests in a plain RecyclerView. Each row's answer goes to the view model's
 * answer, and showing the last row asks for the next page. While the screen is started it collects
 * the view model's state, hands the accounts to the adapter, and toasts each new error once.
 */
package com.fenbevex.calreno.components.followrequests

import app.network.accountViewModel
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.R
import kotlinx.coroutines.launch

/** The accounts asking to follow the active account, each accepted or rejected from its row. */
class FollowRequestsActivity : AppCompatActivity() {
    val viewModel: FollowRequestsViewModel by accountViewModel { api, _ -> FollowRequestsViewModel(api) }

    lateinit var list: RecyclerView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_follow_requests)
        val adapter = FollowRequestsAdapter(viewModel::answer, viewModel::loadMore)
        list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@FollowRequestsActivity)
            this.adapter = adapter
        }
        setContentView(list)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This is reset to null each time the block restarts, so an error still held in
                // state is toasted again after the screen returns to the foreground.
                var shownError: Throwable? = null
                viewModel.state.collect { state ->
                    adapter.submitList(state.accounts)
                    val error = state.error
                    // State is re-emitted when the accounts change, possibly still carrying the
                    // same error. The identity check toasts only a new error object.
                    if (error != null && error !== shownError) {
                        // An empty list with more to load means the first page failed. Any other
                        // case is worded as a failed answer.
                        val text = if (state.accounts.isEmpty() && !state.endReached) R.string.error_follow_requests else R.string.error_follow_request_answer
                        Toast.makeText(this@FollowRequestsActivity, getString(text, error.message), Toast.LENGTH_LONG).show()
                    }
                    shownError = error
                }
            }
        }
    }
}
