/*
 * Sends follow, unfollow, block or unblock requests for the owner's account through its client and
 * writes each outcome into one of the owner's state holders. A true relationship flag also
 * dismisses a notification. AnnouncementsCollectTask feeds the activity's announcements into an
 * AnnouncementsCollector.
 */
package app.calreno.actions

import announcements.AnnouncementsCollector
import com.fenbevex.calreno.components.announcements.AnnouncementsActivity
import com.fenbevex.calreno.entity.Relationship
import events.DismissAction
import events.DismissBlockAction
import result.Error
import result.Success

class RelationshipCoroutine(private val owner: ActionViewModel, private val followRequested: Boolean) {
  suspend fun followRelationship() {
    val state = owner.state
    val client = owner.client
    val accountId = owner.accountId
    // When followRequested is false this follows; when it is true it unfollows. The same flag
    // picks block or unblock below.
    val result = if (!followRequested) client.follow(accountId) else client.unfollow(accountId)
    val e = result.error
    // On an error, only the message reaches state, and no Relationship is read.
    if (e != null) {
      state.value = Error(false, e.message)
      return
    }
    // The cast throws if a successful result carries anything other than a Relationship.
    val follows = (result.data as Relationship).followedBy
    state.value = Success(follows)
    // Notifications are dismissed only when the returned flag is true.
    if (!follows) return
    owner.notifications.dismiss(DismissAction(accountId))
  }

  suspend fun blockRelationship() {
    val state = owner.blockState
    val client = owner.client
    val accountId = owner.accountId
    val result = if (!followRequested) client.block(accountId) else client.unblock(accountId)
    val e = result.error
    if (e != null) {
      state.value = Error(false, e.message)
      return
    }
    val blocks = (result.data as Relationship).blocking
    state.value = Success(blocks)
    if (!blocks) return
    owner.notifications.dismiss(DismissBlockAction(accountId))
  }
}

class AnnouncementsCollectTask(private val activity: AnnouncementsActivity, private val flag: Boolean) {
  suspend fun run() {
    activity.viewModel.announcements.collect(AnnouncementsCollector(activity, flag))
  }
}
