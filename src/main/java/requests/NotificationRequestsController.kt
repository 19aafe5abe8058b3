package requests

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.NotificationRequest

/**
 * The notification requests screen's rows, a page of requests at a time: each request's sender and
 * the number of notifications it holds back; a tap on a row hands the request to [onOpen]. The
 * screen's load states go through app.database.ContinuationTask case 19, whose retry reloads the list.
 */
class NotificationRequestsController(private val onOpen: (NotificationRequest) -> Unit) :
    PagingDataAdapter<NotificationRequest, NotificationRequestsController.Row>(SAME) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val request = getItem(position) ?: return
        holder.text.text = holder.text.resources.getQuantityString(R.plurals.notification_request_count, request.notificationsCount,
            request.account.displayName ?: request.account.localUsername, request.notificationsCount)
        holder.text.setOnClickListener { onOpen(request) }
    }

    /** Asks the server for the requests again, from the first page. */
    fun reload() = refresh()

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<NotificationRequest>() {
            override fun areItemsTheSame(old: NotificationRequest, new: NotificationRequest) = old.id == new.id
            override fun areContentsTheSame(old: NotificationRequest, new: NotificationRequest) = old == new
        }
    }
}
