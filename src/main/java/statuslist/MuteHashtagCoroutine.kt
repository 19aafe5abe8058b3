/*
 * Mutes a hashtag through three dependent network calls: create a HOME-context WARN filter titled
 * with the #-prefixed tag, add that same text as a keyword, then fetch the filter again to store
 * its current form. A failure in either of the first two calls ends the chain with an error
 * snackbar. Only when both succeed does it dispatch a FilterChangedEvent and mark the tag muted.
 */
package statuslist

import android.util.Log
import com.google.android.material.snackbar.Snackbar
import com.fenbevex.calreno.R
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.entity.Filter
import events.FilterChangedEvent
import expiry.FilterExpiry
import filtering.FilterAction
import filtering.FilterContext

internal suspend fun StatusListActivity.muteHashtag(hashtag: String) {
    val hastagWithHash = "#" + hashtag
    val result1 = this@muteHashtag.networkApi.createFilter("#" + hashtag,
        listOf(FilterContext.HOME),
        FilterAction.WARN,
        FilterExpiry(-1))
    val e1 = result1.error()
    if (e1 != null) {
        Snackbar.make(this@muteHashtag.binding.contentView, this@muteHashtag.getString(R.string.error_muting_hashtag_format, hashtag), -1).show()
        Log.e("StatusListActivity", "Failed to mute #" + hashtag, e1)
    } else {
        val filter = result1.value as Filter
        val result2 = this@muteHashtag.networkApi.addFilterKeyword(filter.id, hastagWithHash, true)
        if (!result2.isSuccess) {
            Snackbar.make(this@muteHashtag.binding.contentView, this@muteHashtag.getString(R.string.error_muting_hashtag_format, hashtag), -1).show()
            Log.e("StatusListActivity", "Failed to mute #" + hashtag)
        } else {
            val result3 = this@muteHashtag.networkApi.getFilter(filter.id)
            // If this fetch fails, null is stored here, yet the event and mute state below still
            // go ahead, since only the first two calls decide success.
            this@muteHashtag.filter = result3.getOrNull() as Filter?
            this@muteHashtag.eventHub.dispatch(FilterChangedEvent(filter.contexts))
            StatusListActivity.updateTagMuteState(this@muteHashtag, true)
            val snackbar = Snackbar.make(this@muteHashtag.binding.contentView, this@muteHashtag.getString(R.string.muting_hashtag_success_format, hashtag), 0)
            snackbar.setAction(R.string.action_view_filter, FilterActionListener(this@muteHashtag, 1))
            snackbar.show()
        }
    }
}
