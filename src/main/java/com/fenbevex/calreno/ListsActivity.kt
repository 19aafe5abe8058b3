/*
 * Shows ListsViewModel's state as a plain list of titles. Each emission clears the adapter,
 * refills it and records which lists are shown, so a tapped position maps back to a list. The
 * refresh spinner follows the Loading state, and a message line carries the empty or error text.
 * Collection runs only while the screen is started.
 */
package com.fenbevex.calreno

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.NetworkModule
import app.ui.listener.ListenerAdapter
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.databinding.ActivityListsBinding
import kotlinx.coroutines.launch
import network.MastodonApi

/** The user's lists: their titles, reloaded by pulling the list down; a tap on one opens its members. */
class ListsActivity : AppCompatActivity() {
    lateinit var binding: ActivityListsBinding
        private set

    /**
     * Built on first use through a factory, so the ViewModelProvider keeps one instance across
     * configuration changes. With no active account, the cache id falls back to 0.
     */
    val viewModel: ListsViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val account = (application as CalrenoApplication).accountManager.activeAccount
                @Suppress("UNCHECKED_CAST")
                return ListsViewModel(
                    NetworkModule.create(MastodonApi::class.java, account),
                    AppDatabase.getInstance(application).listDao,
                    account?.id ?: 0L,
                ) as T
            }
        }
        ViewModelProvider(this, factory)[ListsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_lists)
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        binding.listView.adapter = adapter
        // A list's row opens its members.
        var shown = emptyList<com.fenbevex.calreno.entity.MastoList>()
        // position indexes shown, which each emission sets to the same lists whose titles fill the
        // adapter, so rows and lists stay aligned.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            startActivity(ListMembersActivity.newIntent(this, shown[position].id, shown[position].title))
        }
        // Pulling the list down reloads it (ListenerAdapter's onRefresh).
        binding.swipeRefreshLayout.setOnRefreshListener(ListenerAdapter(0, this))
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.swipeRefreshLayout.isRefreshing = state is ListsViewModel.State.Loading
                    adapter.clear()
                    // Loaded gives its lists, Failed its cached ones, and Loading an empty list,
                    // matching what the adapter is refilled with below.
                    shown = (state as? ListsViewModel.State.Loaded)?.lists ?: (state as? ListsViewModel.State.Failed)?.cached.orEmpty()
                    when (state) {
                        is ListsViewModel.State.Loaded -> {
                            adapter.addAll(state.lists.map { it.title })
                            // An empty Loaded state shows the no-lists message; any non-empty one
                            // hides the line.
                            showMessage(if (state.lists.isEmpty()) getString(R.string.message_no_lists) else null)
                        }
                        is ListsViewModel.State.Failed -> {
                            // The lists kept from the last load show under the reason.
                            adapter.addAll(state.cached.map { it.title })
                            showMessage(getString(R.string.error_loading_lists, state.error.message))
                        }
                        // The adapter was just cleared, so only the spinner shows while loading.
                        ListsViewModel.State.Loading -> showMessage(null)
                    }
                }
            }
        }
    }

    /**
     * A null message hides the view with GONE, so it takes no space; any text makes it visible.
     */
    private fun showMessage(message: String?) {
        binding.messageText.text = message
        binding.messageText.visibility = if (message == null) View.GONE else View.VISIBLE
    }
}
