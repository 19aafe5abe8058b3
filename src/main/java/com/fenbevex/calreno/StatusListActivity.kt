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

/**
 * A hashtag's timeline (api/v1/timelines/tag/<name>, in the build's TimelineView) as the active
 * account sees it. Its toolbar menu (a1.SuspendTask kind 23) follows or unfollows, mutes or unmutes the
 * hashtag; the menu is added once the server has said whether the account follows it, and left out when it cannot say.
 */
class StatusListActivity : AppCompatActivity(), statuslist.ActionHandler {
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
        // The first commit's menu body (a1.SuspendTask kind 23): the items once the server has said whether the
        // account follows the hashtag (none on an error), their clicks (screens.HashtagMenuClick), and whether it is muted.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = a1.SuspendTask(this, tag, menu, null, 23) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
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
