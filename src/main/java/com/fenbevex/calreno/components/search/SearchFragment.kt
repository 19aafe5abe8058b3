/*
 * Shows one search tab. It reads the tab's SearchType from the arguments, inflates
 * FragmentSearchBinding, and collects that tab's SearchPage flow from the host SearchActivity's
 * view model while the view is at least STARTED. Each page it receives fills SearchResultsAdapter
 * and sets whether the progress bar and message view show. The adapter's last-row callback and the
 * error retry both call loadMore for this same tab. The binding only exists between onCreateView
 * and onDestroyView.
 */
package com.fenbevex.calreno.components.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenbevex.calreno.R
import com.fenbevex.calreno.databinding.FragmentSearchBinding
import kotlinx.coroutines.launch

/** One tab of the search screen: the results of its [SearchType] as rows, the empty state, or the error with a retry. */
class SearchFragment : Fragment() {
    /**
     * The stored ordinal is an index into SearchType.entries, so it resolves to the same tab only
     * while the enum keeps its order. requireArguments throws if the fragment was not built with
     * arguments, as newInstance does.
     */
    val type: SearchType get() = SearchType.entries[requireArguments().getInt(ARG_TYPE)]

    /**
     * Non-null only from onCreateView until onDestroyView. Anything reading it outside that window
     * gets null.
     */
    var binding: FragmentSearchBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cannot fail here, because onCreateView has just set the binding.
        val binding = checkNotNull(binding)
        // The host must be a SearchActivity; any other activity makes this cast throw
        // ClassCastException.
        val viewModel = (requireActivity() as SearchActivity).viewModel
        val type = type
        val adapter = SearchResultsAdapter { viewModel.loadMore(type) }
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and starts again on return. Since
            // pages holds StateFlows, the restart at once re-emits the current page and redraws
            // it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pages.getValue(type).collect { page ->
                    adapter.submitList(page.items)
                    // The spinner shows only for a load with no rows yet. For example, a second
                    // page loading under 20 rows leaves it hidden.
                    binding.progressBar.visibility = if (page.loading && page.items.isEmpty()) View.VISIBLE else View.GONE
                    val error = page.error
                    // The query comes from the view model rather than the page. It is null until
                    // the first search, which keeps the empty state hidden before anything was
                    // searched.
                    val query = viewModel.lastQuery
                    binding.messageView.visibility = when {
                        // An error wins over the empty state. Retry calls loadMore, which clears
                        // the error and sets loading again.
                        error != null -> View.VISIBLE.also { binding.messageView.showError(error) { viewModel.loadMore(type) } }
                        // Searched, all pages read, nothing found: the empty state names the query.
                        query != null && page.endReached && page.items.isEmpty() ->
                            View.VISIBLE.also { binding.messageView.showMessage(getString(R.string.search_no_results, query)) }
                        else -> View.GONE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the collector's captured binding is no longer reachable through the field,
        // and the view can be released.
        binding = null
    }

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: SearchType) = SearchFragment().apply { arguments = bundleOf(ARG_TYPE to type.ordinal) }
    }
}
