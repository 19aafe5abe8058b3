package app.coroutine

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.severanceText
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Notification

/**
 * The notifications tab's rows: what happened (type and who), the account's handle, and the status's text;
 * for cut relationships, what cut them (on the active account's server).
 */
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
        holder.title.text = when (notification.type) {
            "mention" -> context.getString(R.string.notification_mention_format, name)
            "status" -> context.getString(R.string.notification_subscription_format, name)
            "reblog" -> context.getString(R.string.notification_reblog_format, name)
            "follow" -> context.getString(R.string.notification_follow_format, name)
            "follow_request" -> context.getString(R.string.notification_follow_request_format, name)
            "favourite" -> context.getString(R.string.notification_favourite_format, name)
            "poll" -> context.getString(R.string.notification_poll)
            "update" -> context.getString(R.string.notification_update_format, name)
            "severed_relationships" -> context.getString(R.string.notification_severed_relationships)
            else -> context.getString(R.string.notification_other_format, name, notification.type)
        }
        holder.handle.text = context.getString(R.string.notification_username_format, notification.account.username)
        val status = notification.status
        val event = notification.relationshipSeveranceEvent
        holder.text.text = when {
            status != null -> HtmlCompat.fromHtml(status.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
            event != null -> severanceText(context, event, (context.applicationContext as CalrenoApplication).accountManager.activeAccount?.domain.orEmpty())
            else -> ""
        }
        holder.text.visibility = if (status == null && event == null) android.view.View.GONE else android.view.View.VISIBLE
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(old: Notification, new: Notification) = old.id == new.id
            override fun areContentsTheSame(old: Notification, new: Notification) = old == new
        }
    }
}
