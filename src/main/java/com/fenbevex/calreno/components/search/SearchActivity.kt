package com.fenbevex.calreno.components.search

import app.network.accountViewModel
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.ListenerAdapter
import app.ui.binding.PagerBinding
import com.fenbevex.calreno.R
import com.google.android.material.tabs.TabLayoutMediator
import common.Node

/**
 * Searches posts, accounts and hashtags: the query typed in the app bar runs when the keyboard's search key is
 * pressed, and each tab (a [SearchFragment]) shows its results or its empty state. Layout activity_search,
 * bound by the first commit's [PagerBinding] (its app bar is [Node]).
 */
class SearchActivity : AppCompatActivity() {
    val viewModel: SearchViewModel by accountViewModel { api, _ -> SearchViewModel(api) }

    lateinit var binding: PagerBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_search, null) as CoordinatorLayout
        binding = PagerBinding(root, Node.bind(root.findViewById(R.id.appBar)), root.findViewById<ViewPager2>(R.id.viewPager))
        setContentView(root)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = SearchType.entries.size
            override fun createFragment(position: Int): Fragment = SearchFragment.newInstance(SearchType.entries[position])
        }
        binding.viewPager.offscreenPageLimit = SearchType.entries.size - 1
        TabLayoutMediator(binding.emptyState.tabs, binding.viewPager, tabTitles()).attach()
        binding.emptyState.searchInput.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) viewModel.search(view.text.toString()) }
        }
    }

    /** The tabs' titles: the first commit's app.ui.ListenerAdapter (any kind but 0 on this activity). */
    private fun tabTitles(): TabLayoutMediator.TabConfigurationStrategy = ListenerAdapter(1, this)
}
