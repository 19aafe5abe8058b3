package app.coroutine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.database.ContinuationTask
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.BackgroundMessageView
import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * A paged list fragment with pull to refresh (the first commit names it in ContinuationTask case 16,
 * its load-state listener, and SuspendLambdaDispatcher case 7, its retry): a subclass gives the
 * [adapter]; a pull reloads it, the load states show the progress, the empty message or the failure
 * with a retry button. No screen of the build is one yet.
 */
abstract class ProgressController : Fragment(R.layout.fragment_paged_list) {
    class Binding(view: View) {
        @JvmField val swipeRefreshLayout: CalrenoSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)!!
        @JvmField val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)!!
        @JvmField val progressBar: CircularProgressIndicator = view.findViewById(R.id.progressBar)!!
        @JvmField val messageView: BackgroundMessageView = view.findViewById(R.id.messageView)!!
    }

    private var shownBinding: Binding? = null

    /** The list's views, while the fragment has them. */
    fun getBinding(): Binding = checkNotNull(shownBinding)

    /** The list's rows. */
    protected abstract val adapter: PagingDataAdapter<*, *>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = Binding(view)
        shownBinding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        @Suppress("UNCHECKED_CAST")
        adapter.addLoadStateListener(ContinuationTask(16, this, adapter) as (CombinedLoadStates) -> Unit)
    }

    /** Loads the failed page again (the message view's retry button). */
    fun retry() = adapter.retry()

    override fun onDestroyView() {
        shownBinding = null
        super.onDestroyView()
    }
}
