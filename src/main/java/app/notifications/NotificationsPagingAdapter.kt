package app.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.NotificationsAdapter
import app.viewdata.NotificationViewData
import com.fenbevex.calreno.R

/** Rows of notifications as view data, as the notifications tab shows them (NotificationsAdapter's title and text). */
class NotificationsPagingAdapter : PagingDataAdapter<NotificationViewData, NotificationsPagingAdapter.Row>(SAME) {
    class Row(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val title = TextView(view.context).also(view::addView)
        val handle = TextView(view.context).also(view::addView)
        val text = TextView(view.context).also(view::addView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val view = LinearLayout(parent.context)
        view.orientation = LinearLayout.VERTICAL
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        return Row(view)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val notification = getItem(position) ?: return
        val context = holder.itemView.context
        val name = notification.account.name
        holder.title.text = NotificationsAdapter.titleOf(context, notification.type, name)
        holder.handle.text = context.getString(R.string.notification_username_format, notification.account.username)
        val text = NotificationsAdapter.textOf(context, notification.statusViewData?.status, notification.relationshipSeveranceEvent)
        holder.text.text = text.orEmpty()
        holder.text.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<NotificationViewData>() {
            override fun areItemsTheSame(old: NotificationViewData, new: NotificationViewData) = old.id == new.id
            override fun areContentsTheSame(old: NotificationViewData, new: NotificationViewData) = old == new
        }
    }
}
