package conversationui

import android.os.Bundle
import android.view.View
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
import com.fenbevex.calreno.db.AppDatabase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.MastodonApi
import util.MessageViewUtils

/**
 * The main screen's Direct tab: the logged-in account's direct-message conversations (ConversationsViewModel's
 * pages in a ConversationAdapter), cached, and shown from the cache when the server can't be reached.
 * Its load-state rule is the first commit's TaskDispatcher body 9 (pending), which it should hand on to.
 */
class ConversationsView : Fragment(R.layout.fragment_conversations) {
    private var shownBinding: ConversationsBinding? = null

    /** The tab's views, while it has them. */
    fun getBinding(): ConversationsBinding = checkNotNull(shownBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ConversationsBinding.bind(view)
        shownBinding = binding
        val accountManager = (requireContext().applicationContext as CalrenoApplication).accountManager
        val account = checkNotNull(accountManager.activeAccount) { "conversations need a logged-in account" }
        val cache = ConversationCache(NetworkModule.create(MastodonApi::class.java, account),
            AppDatabase.getInstance(requireContext()).conversationDao, accountManager, account.id)
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationsViewModel(cache) as T
        })[ConversationsViewModel::class.java]
        val adapter = ConversationAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            // The progress shows only while the first load runs over an empty list; an error comes before the empty message.
            MessageViewUtils.visible(binding.progressBar, refresh is LoadState.Loading && adapter.itemCount == 0)
            if (refresh is LoadState.Error) {
                MessageViewUtils.hide(binding.recyclerView)
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.showError(refresh.error) { adapter.retry() }
            } else if (refresh is LoadState.NotLoading && adapter.itemCount == 0) {
                MessageViewUtils.hide(binding.recyclerView)
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.showMessage(R.drawable.elephant_friend_empty, R.string.message_empty, null)
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                MessageViewUtils.hide(binding.statusView)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pages.collectLatest(adapter::submitData)
            }
        }
    }

    override fun onDestroyView() {
        shownBinding = null
        super.onDestroyView()
    }
}
