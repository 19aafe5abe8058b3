package timeline

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.viewdata.StatusItem

/** A timeline's paged rows (timeline.TimelineFragment): each status's author and text. */
class TimelineRowsAdapter : PagingDataAdapter<StatusItem, TimelineRowsAdapter.Row>(SAME) {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        return Row(view)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val status = getItem(position)?.status ?: return
        val text = HtmlCompat.fromHtml(status.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
        holder.text.text = "${status.account.name}\n$text"
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<StatusItem>() {
            override fun areItemsTheSame(old: StatusItem, new: StatusItem) = old.id == new.id
            override fun areContentsTheSame(old: StatusItem, new: StatusItem) = old.status == new.status
        }
    }
}
