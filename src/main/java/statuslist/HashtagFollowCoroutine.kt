/*
 * Suspending StatusListActivity extensions that follow a hashtag, unfollow it, or look up its mute
 * filter through networkApi, then reflect the outcome in the menu, a snackbar or the mute state.
 * Each one checks result.error() first and reads result.value only when no error is present.
 */
package statuslist

import android.util.Log
import com.google.android.material.snackbar.Snackbar
import com.fenbevex.calreno.R
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.entity.Filter
import com.fenbevex.calreno.entity.HashTag
import filtering.FilterContext

internal suspend fun StatusListActivity.followHashtag(hashtag: String) {
    val result = this@followHashtag.networkApi.followHashtag(hashtag)
    val e = result.error()
    if (e == null) {
        val hashTag = result.value as HashTag
        // On success the menu items swap so only unfollow shows, and unfollowHashtag does the
        // reverse; a null item is simply skipped.
        this@followHashtag.followMenuItem?.setVisible(false)
        this@followHashtag.unfollowMenuItem?.setVisible(true)
        Snackbar.make(this@followHashtag.binding.contentView, this@followHashtag.getString(R.string.following_hashtag_success_format, hashtag), -1).show()
    } else {
        Snackbar.make(this@followHashtag.binding.contentView, this@followHashtag.getString(R.string.error_following_hashtag_format, hashtag), -1).show()
        // On failure the menu items stay as they were, so the visible action still matches the
        // last successful call.
        Log.e("StatusListActivity", "Failed to follow #" + hashtag, e)
    }
}

internal suspend fun StatusListActivity.unfollowHashtag(hashtag: String) {
    val result = this@unfollowHashtag.networkApi.unfollowHashtag(hashtag)
    val e = result.error()
    if (e == null) {
        val hashTag = result.value as HashTag
        this@unfollowHashtag.followMenuItem?.setVisible(true)
        this@unfollowHashtag.unfollowMenuItem?.setVisible(false)
        Snackbar.make(this@unfollowHashtag.binding.contentView, this@unfollowHashtag.getString(R.string.unfollowing_hashtag_success_format, hashtag), -1).show()
    } else {
        Snackbar.make(this@unfollowHashtag.binding.contentView, this@unfollowHashtag.getString(R.string.error_unfollowing_hashtag_format, hashtag), -1).show()
        Log.e("StatusListActivity", "Failed to unfollow #" + hashtag, e)
    }
}

internal suspend fun StatusListActivity.loadHashtagFilters(hashtag: String) {
    val result = this@loadHashtagFilters.networkApi.getFilters()
    val e = result.error()
    if (e != null) {
        Log.e("StatusListActivity", "Error getting filters: " + e)
        return
    }
    val filters = result.value as List<Filter>
    // The first filter that covers the HOME context and whose phrase equals the hashtag exactly is
    // kept; if none matches, filter becomes null and the mute state is cleared. A fetch error
    // returns early and leaves both filter and mute state unchanged.
    val filter = filters
        .find { FilterContext.HOME in it.contexts && it.phrase == hashtag }
    this@loadHashtagFilters.filter = filter
    StatusListActivity.updateTagMuteState(this@loadHashtagFilters, filter != null)
}
