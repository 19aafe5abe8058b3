package com.fenbevex.calreno

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.jobs.TimelineView
import app.network.NetworkModule
import com.fenbevex.calreno.databinding.ActivityStatuslistBinding
import com.fenbevex.calreno.entity.Filter
import kotlinx.coroutines.launch
import network.MastodonApi
import events.EventHub
import statuslist.followHashtag
import statuslist.loadHashtagFilters
import statuslist.muteHashtag
import statuslist.unfollowHashtag

/**
 * A hashtag's timeline (api/v1/timelines/tag/<name>, in the build's TimelineView) as the active
 * account sees it. Its toolbar menu follows or unfollows the hashtag; the menu is added once the
 * server has said whether the account follows it, and left out when it cannot say.
 */
class StatusListActivity : AppCompatActivity() {
    lateinit var binding: ActivityStatuslistBinding
        private set
    lateinit var networkApi: MastodonApi
        private set

    /** Where a muted hashtag's filter change is announced. */
    val eventHub: EventHub
        get() = (application as CalrenoApplication).eventHub

    /** The hashtag shown, without its "#". */
    var hashtag: String? = null
        private set
    var followMenuItem: MenuItem? = null
    var unfollowMenuItem: MenuItem? = null
    var muteMenuItem: MenuItem? = null
    var unmuteMenuItem: MenuItem? = null

    /** The account's filter that mutes the hashtag, if one does. */
    var filter: Filter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatuslistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        networkApi = NetworkModule.create(MastodonApi::class.java, (application as CalrenoApplication).accountManager.activeAccount)
        val tag = intent.getStringExtra(EXTRA_HASHTAG)
        hashtag = tag
        title = getString(R.string.title_hashtag, tag)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, TimelineView.newInstance("tag/$tag")).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val tag = hashtag ?: return super.onCreateOptionsMenu(menu)
        lifecycleScope.launch {
            val outcome = networkApi.getHashtag(tag)
            // On an error none of the hashtag items are added.
            val hashTag = outcome.value ?: return@launch
            menuInflater.inflate(R.menu.view_hashtag_toolbar, menu)
            followMenuItem = menu.findItem(R.id.action_follow_hashtag)
            unfollowMenuItem = menu.findItem(R.id.action_unfollow_hashtag)
            // When following is null (the server did not say), both stay hidden.
            followMenuItem?.isVisible = hashTag.following == false
            unfollowMenuItem?.isVisible = hashTag.following == true
            followMenuItem?.setOnMenuItemClickListener { lifecycleScope.launch { followHashtag(tag) }; true }
            unfollowMenuItem?.setOnMenuItemClickListener { lifecycleScope.launch { unfollowHashtag(tag) }; true }
            // Mute makes a home filter for the hashtag; whether one is there already, the account's filters tell.
            muteMenuItem = menu.findItem(R.id.action_mute_hashtag)
            muteMenuItem?.setOnMenuItemClickListener { lifecycleScope.launch { muteHashtag(tag) }; true }
            loadHashtagFilters(tag)
        }
        return true
    }

    companion object {
        /** The intent's extra naming the hashtag, without its "#". */
        const val EXTRA_HASHTAG = "hashtag"

        /** Shows mute when the hashtag is not muted, unmute when it is. */
        @JvmStatic
        fun updateTagMuteState(activity: StatusListActivity, muted: Boolean) {
            activity.muteMenuItem?.isVisible = !muted
            activity.muteMenuItem?.isEnabled = true
            activity.unmuteMenuItem?.isVisible = muted
        }
    }
}
