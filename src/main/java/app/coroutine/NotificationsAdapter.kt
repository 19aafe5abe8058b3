package app.coroutine

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.severanceText
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.viewthread.ViewThreadActivity
import com.fenbevex.calreno.entity.Notification
import com.fenbevex.calreno.entity.RelationshipSeveranceEvent
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.TimelineAccount

/**
 * The notifications tab's rows: what happened (type and who), the account's handle, and the status's text;
 * for cut relationships, what cut them (on the active account's server). A follow request's row has
 * accept and reject buttons, which hand the notification and the answer to [onAnswer].
 */
class NotificationsAdapter(
    private val onAnswer: (Notification, Boolean) -> Unit,
) : PagingDataAdapter<Notification, NotificationsAdapter.Row>(SAME) {
    /** A row: the title, the account's handle and the text, one under another; a tap on a status's row opens its thread. */
    open class Row(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val title = TextView(view.context).also(view::addView)
        val handle = TextView(view.context).also(view::addView)
        val text = TextView(view.context).also(view::addView)

        /** Shows a notification of [type] from [account] about [status], or the [event] that cut relationships. */
        fun show(type: String, account: TimelineAccount, status: Status?, event: RelationshipSeveranceEvent?) {
            val context = itemView.context
            title.text = titleOf(context, type, account.name)
            handle.text = context.getString(R.string.notification_username_format, account.username)
            val shown = textOf(context, status, event)
            text.text = shown.orEmpty()
            text.visibility = if (shown == null) android.view.View.GONE else android.view.View.VISIBLE
            itemView.setOnClickListener(status?.let { { _: android.view.View -> context.startActivity(ViewThreadActivity.startIntent(context, it.id)) } })
        }
    }

    /** The tab's row: a [Row] with a follow request's accept and reject buttons below (shown for follow requests). */
    class AnsweringRow(view: LinearLayout) : Row(view) {
        val answers = LinearLayout(view.context).also(view::addView)
        val accept = Button(view.context).also { it.setText(R.string.action_accept); answers.addView(it) }
        val reject = Button(view.context).also { it.setText(R.string.action_reject); answers.addView(it) }
    }

    /** How the rows show statuses (the account's media previews; api/instance/SuspendLambda case 3 changes it). */
    var statusDisplayOptions = notifications.StatusDisplayOptions(mediaPreviewEnabled = true)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row = AnsweringRow(rowView(parent))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val notification = getItem(position) ?: return
        holder.show(notification.type, notification.account, notification.status, notification.relationshipSeveranceEvent)
        holder as AnsweringRow
        val request = notification.type == "follow_request"
        holder.answers.visibility = if (request) android.view.View.VISIBLE else android.view.View.GONE
        holder.accept.setOnClickListener { onAnswer(notification, true) }
        holder.reject.setOnClickListener { onAnswer(notification, false) }
    }

    companion object {
        /** An empty row, padded, as wide as the list. */
        fun newRow(parent: ViewGroup): Row = Row(rowView(parent))

        /** An empty row's view, padded, as wide as the list. */
        private fun rowView(parent: ViewGroup): LinearLayout {
            val view = LinearLayout(parent.context)
            view.orientation = LinearLayout.VERTICAL
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            view.setPadding(padding, padding, padding, padding)
            return view
        }

        /** What happened, as a row's title says it: a notification of [type] from [name]. */
        private fun titleOf(context: android.content.Context, type: String, name: String): String = when (type) {
            "mention" -> context.getString(R.string.notification_mention_format, name)
            "status" -> context.getString(R.string.notification_subscription_format, name)
            "reblog" -> context.getString(R.string.notification_reblog_format, name)
            "follow" -> context.getString(R.string.notification_follow_format, name)
            "follow_request" -> context.getString(R.string.notification_follow_request_format, name)
            "favourite" -> context.getString(R.string.notification_favourite_format, name)
            "poll" -> context.getString(R.string.notification_poll)
            "update" -> context.getString(R.string.notification_update_format, name)
            "severed_relationships" -> context.getString(R.string.notification_severed_relationships)
            else -> context.getString(R.string.notification_other_format, name, type)
        }

        /** A row's text: the status's, or for cut relationships what cut them (on the active account's server); null for neither. */
        private fun textOf(context: android.content.Context, status: Status?, event: RelationshipSeveranceEvent?): String? = when {
            status != null -> HtmlCompat.fromHtml(status.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
            event != null -> severanceText(context, event, (context.applicationContext as CalrenoApplication).accountManager.activeAccount?.domain.orEmpty())
            else -> null
        }

        private val SAME = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(old: Notification, new: Notification) = old.id == new.id
            override fun areContentsTheSame(old: Notification, new: Notification) = old == new
        }
    }
}
