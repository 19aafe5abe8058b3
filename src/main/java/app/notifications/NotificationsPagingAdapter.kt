/*
 * Turns pages of notification view data into list rows. PagingDataAdapter compares each submitted
 * page with SAME, creates rows through NotificationsAdapter.newRow, and binds a row by handing its
 * notification's type, account, status and relationship severance event to the row's show.
 */
package app.notifications

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.coroutine.NotificationsAdapter
import app.viewdata.NotificationViewData

/** Rows of notifications as view data, as the notifications tab shows them (NotificationsAdapter's title and text). */
class NotificationsPagingAdapter : PagingDataAdapter<NotificationViewData, NotificationsAdapter.Row>(SAME) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsAdapter.Row = NotificationsAdapter.newRow(parent)

    override fun onBindViewHolder(holder: NotificationsAdapter.Row, position: Int) {
        // A position whose item is not loaded yet gives null, and the row is then left unbound.
        val notification = getItem(position) ?: return
        holder.show(notification.type, notification.account, notification.statusViewData?.status, notification.relationshipSeveranceEvent)
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<NotificationViewData>() {
            // A row stays the same notification when its id matches. Its contents differ on any
            // inequality by equals (a translated or reblogged status), which rebinds it.
            override fun areItemsTheSame(old: NotificationViewData, new: NotificationViewData) = old.id == new.id
            override fun areContentsTheSame(old: NotificationViewData, new: NotificationViewData) = old == new
        }
    }
}
