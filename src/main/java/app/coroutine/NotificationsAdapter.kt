package app.coroutine

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Notification

/** The notifications tab's rows: what happened (type and who), the account's handle, and the status's text. */
class NotificationsAdapter : PagingDataAdapter<Notification, NotificationsAdapter.Row>(SAME) {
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
        holder.title.text = titleOf(context, notification.type, name)
        holder.handle.text = context.getString(R.string.notification_username_format, notification.account.username)
        val status = notification.status
        holder.text.text = status?.let { HtmlCompat.fromHtml(it.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() } ?: ""
        holder.text.visibility = if (status == null) android.view.View.GONE else android.view.View.VISIBLE
    }

    companion object {
        /** What happened, as a row's title says it: a notification of [type] from [name]. */
        fun titleOf(context: android.content.Context, type: String, name: String): String = when (type) {
            "mention" -> context.getString(R.string.notification_mention_format, name)
            "status" -> context.getString(R.string.notification_subscription_format, name)
            "reblog" -> context.getString(R.string.notification_reblog_format, name)
            "follow" -> context.getString(R.string.notification_follow_format, name)
            "follow_request" -> context.getString(R.string.notification_follow_request_format, name)
            "favourite" -> context.getString(R.string.notification_favourite_format, name)
            "poll" -> context.getString(R.string.notification_poll)
            "update" -> context.getString(R.string.notification_update_format, name)
            else -> context.getString(R.string.notification_other_format, name, type)
        }

        private val SAME = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(old: Notification, new: Notification) = old.id == new.id
            override fun areContentsTheSame(old: Notification, new: Notification) = old == new
        }
    }
}
