package timeline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.ItemListProvider
import app.viewdata.StatusItem
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * A timeline's paged list of status rows (g1.f2_2 case 11 is its load-state listener): a pull reloads
 * it; a progress bar shows while the first page loads and thin bars while a page above or below
 * loads; a failed load shows a snackbar whose retry loads it again. A subclass gives the [adapter].
 * No screen of the build is one yet.
 */
abstract class Presenter : Fragment(R.layout.fragment_timeline_list), ItemListProvider {
    class Binding(view: View) {
        @JvmField val swipeRefreshLayout: CalrenoSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)!!
        @JvmField val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)!!
        @JvmField val topProgressBar: LinearProgressIndicator = view.findViewById(R.id.topProgressBar)!!
        @JvmField val bottomProgressBar: LinearProgressIndicator = view.findViewById(R.id.bottomProgressBar)!!
        @JvmField val progressBar: CircularProgressIndicator = view.findViewById(R.id.progressBar)!!
    }

    private var shownBinding: Binding? = null

    /** The snackbar that told of the last failed load (no second one while it is shown or queued). */
    @JvmField var errorSnackbar: od.k_2? = null

    /** The list's views, while the fragment has them. */
    fun getBinding(): Binding = checkNotNull(shownBinding)

    /** The status rows. */
    protected abstract val adapter: PagingDataAdapter<StatusItem, *>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = Binding(view)
        shownBinding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        @Suppress("UNCHECKED_CAST")
        adapter.addLoadStateListener(g1.f2_2(11, this, this) as (CombinedLoadStates) -> Unit)
    }

    /** The row at [position], null when there is none. */
    override fun getItem(position: Int): StatusItem? =
        if (position in 0 until adapter.itemCount) adapter.peek(position) else null

    /** Loads the failed page again (the snackbar's retry). */
    fun retry() = adapter.retry()

    override fun onDestroyView() {
        shownBinding = null
        super.onDestroyView()
    }
}
