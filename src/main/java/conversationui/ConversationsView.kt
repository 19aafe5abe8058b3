package conversationui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import app.conversation.TaskDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The main screen's Direct tab: the logged-in account's direct-message conversations (ConversationsViewModel's
 * pages in a ConversationAdapter), cached, and shown from the cache when the server can't be reached.
 * Its load states show through the first commit's TaskDispatcher body 9.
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
        // The load states show through the first commit's TaskDispatcher body 9.
        @Suppress("UNCHECKED_CAST")
        adapter.addLoadStateListener(TaskDispatcher(9, this, adapter) as (CombinedLoadStates) -> Unit)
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
