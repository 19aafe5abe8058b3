package app.coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import network.MastodonApi

/**
 * A fragment that lists statuses as the active account (DispatchedAction case 0 names it; the first
 * commit's other status-list fragments, which R8 left as `of.o_2`, `ue.g_2`, `wf.o_2` in DispatchedAction
 * and `ProgressController`, `FeedFragment`, `ActionsState` in app/flow/DispatchLambda, are pointed here):
 * its view model favourites and boosts the statuses its rows show. No screen of the build is one yet.
 */
abstract class StatusListFragment : Fragment() {
    val viewModel: StatusListViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                val app = requireContext().applicationContext as CalrenoApplication
                val account = checkNotNull(app.accountManager.activeAccount) { "no account is logged in" }
                @Suppress("UNCHECKED_CAST")
                return StatusListViewModel(NetworkModule.create(MastodonApi::class.java, account)) as V
            }
        }
        ViewModelProvider(this, factory)[StatusListViewModel::class.java]
    }
}
