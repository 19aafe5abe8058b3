package com.fenbevex.calreno.components.announcements

import app.network.accountViewModel
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.calreno.actions.AnnouncementsCollectTask
import app.ui.ListenerAdapter
import com.fenbevex.calreno.R
import com.fenbevex.calreno.databinding.ActivityAnnouncementsBinding
import kotlinx.coroutines.launch

/**
 * The server's announcements, newest last as the server orders them; pulling the list down loads them anew
 * (the first commit's app.ui.ListenerAdapter). Each load shows through the first commit's AnnouncementsCollectTask
 * (app/calreno/actions/RelationshipCoroutine.kt).
 */
class AnnouncementsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAnnouncementsBinding
        private set

    val adapter = AnnouncementsAdapter()

    val viewModel: AnnouncementsViewModel by accountViewModel { api, _ -> AnnouncementsViewModel(api) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_announcements)
        binding = ActivityAnnouncementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.announcementsList.layoutManager = LinearLayoutManager(this)
        binding.announcementsList.adapter = adapter
        // The first commit's refresh listener (any kind but 3 and 5): loads anew and shows the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(ListenerAdapter(2, this))
        if (savedInstanceState == null) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Dates of this year leave the year out.
                AnnouncementsCollectTask(this@AnnouncementsActivity, true).run()
            }
        }
    }
}
