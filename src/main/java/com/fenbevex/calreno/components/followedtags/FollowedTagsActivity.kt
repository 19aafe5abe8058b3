package com.fenbevex.calreno.components.followedtags

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.ContentHolder
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.databinding.ActivityFollowedTagsBinding
import com.fenbevex.calreno.entity.HashTag
import com.google.android.material.snackbar.Snackbar
import holders.ContextHolder
import kotlinx.coroutines.launch
import network.MastodonApi
import util.MessageViewUtils

/**
 * The hashtags the active account follows (api/v1/followed_tags). A row's button unfollows its
 * hashtag and takes the row away; a long click copies "#name". A failed load shows its reason.
 */
class FollowedTagsActivity : AppCompatActivity() {
    lateinit var binding: ActivityFollowedTagsBinding
        private set
    private lateinit var api: MastodonApi
    private lateinit var adapter: ContextHolder
    /** The first commit's followed-tags holder (ContentHolder kind 11): unfollowing goes through it. */
    private lateinit var followed: ContentHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowedTagsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_followed_hashtags)
        api = NetworkModule.create(MastodonApi::class.java, (application as CalrenoApplication).accountManager.activeAccount)
        followed = ContentHolder(api)
        adapter = ContextHolder(this, ::unfollow)
        binding.followedTagsView.layoutManager = LinearLayoutManager(this)
        binding.followedTagsView.adapter = adapter
        lifecycleScope.launch {
            val result = api.followedTags()
            MessageViewUtils.hide(binding.progressBar)
            val error = result.a()
            if (error == null) {
                adapter.tags = result.value.orEmpty()
            } else {
                MessageViewUtils.hide(binding.followedTagsView)
                binding.messageView.text = getString(R.string.error_loading_followed_hashtags, error.message)
                binding.messageView.visibility = View.VISIBLE
            }
        }
    }

    /** Unfollows [tag]; its row goes only once the server agrees. */
    fun unfollow(tag: HashTag) {
        lifecycleScope.launch {
            if (followed.unfollowTag(tag.name).a() == null) {
                adapter.tags = adapter.tags.filter { it.name != tag.name }
            } else {
                Snackbar.make(binding.root, getString(R.string.error_unfollowing_hashtag_format, tag.name), Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
