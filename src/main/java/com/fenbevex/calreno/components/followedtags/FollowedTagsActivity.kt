package com.fenbevex.calreno.components.followedtags

import android.os.Bundle
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.conversation.TaskDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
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

/**
 * The hashtags the active account follows (api/v1/followed_tags), paged through the first commit's
 * followed-tags holder (ContentHolder kind 11), its load states shown by TaskDispatcher case 17 (a failed
 * load shows its reason and a retry). A row's button unfollows its hashtag and takes the row away; a long
 * click copies "#name".
 */
class FollowedTagsActivity : AppCompatActivity() {
    lateinit var binding: ActivityFollowedTagsBinding
        private set
    private lateinit var api: MastodonApi
    private lateinit var adapter: ContextHolder
    /** The first commit's followed-tags holder (ContentHolder kind 11): the list's pages and unfollowing. */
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
        @Suppress("UNCHECKED_CAST")
        adapter.addLoadStateListener(TaskDispatcher(17, this, adapter) as (CombinedLoadStates) -> Unit)
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (followed.cache as Flow<PagingData<String>>).collectLatest(adapter::submitData)
        }
    }

    /** Unfollows [tag]; its row goes (the list reloads) only once the server agrees. */
    fun unfollow(tag: HashTag) {
        lifecycleScope.launch {
            if (followed.unfollowTag(tag.name).a() != null) {
                Snackbar.make(binding.root, getString(R.string.error_unfollowing_hashtag_format, tag.name), Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
