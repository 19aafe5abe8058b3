package app.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.NotificationsAdapter
import app.viewdata.NotificationViewData
import com.fenbevex.calreno.R

/** Rows of notifications as view data: what happened (type and who), the sender's handle, and the status's text. */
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
        val status = notification.statusViewData?.status
        holder.text.text = status?.let { HtmlCompat.fromHtml(it.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() } ?: ""
        holder.text.visibility = if (status == null) View.GONE else View.VISIBLE
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<NotificationViewData>() {
            override fun areItemsTheSame(old: NotificationViewData, new: NotificationViewData) = old.id == new.id
            override fun areContentsTheSame(old: NotificationViewData, new: NotificationViewData) = old == new
        }
    }
}
