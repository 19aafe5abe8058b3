/*
 * Shows the Direct tab's conversation pages in a RecyclerView. The PagingDataAdapter diffs each
 * page with SAME. Each Row is a vertical LinearLayout built in code that holds two TextViews.
 * onBindViewHolder fills the row from the entity's accounts, its unread flag and its last status.
 */
package conversationui

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.components.viewthread.ViewThreadActivity
import conversation.ConversationEntity
import util.MessageViewUtils

/**
 * The Direct tab's rows: who the conversation is with (in bold while unread) and its last status's text or content
 * warning; a tap opens the thread of that status.
 */
class ConversationAdapter : PagingDataAdapter<ConversationEntity, ConversationAdapter.Row>(SAME) {
    class Row(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        /**
         * Each view adds itself to the row as it is created, so the participants line sits above
         * the text line.
         */
        val participants = TextView(view.context).also(view::addView)
        val text = TextView(view.context).also(view::addView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val view = LinearLayout(parent.context)
        view.orientation = LinearLayout.VERTICAL
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 12 dp of padding: at density 3.0 that is 36 px on every side.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        return Row(view)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        // A null item leaves the row as it is.
        val conversation = getItem(position) ?: return
        // A conversation with no one else (a direct status to oneself) is named by its author.
        val people = conversation.accounts.ifEmpty { listOf(conversation.status.account) }
        // Names fall back to localUsername when the display name is empty, for example "Ann, bob".
        holder.participants.text = people.joinToString(", ") { it.displayName.ifEmpty { it.localUsername } }
        // The typeface is set in both cases because rows are recycled, so a bold face from an
        // unread row can't stay on a read one.
        holder.participants.setTypeface(null, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
        val status = conversation.status
        // A non-empty content warning replaces the content, so the hidden text is not shown in the
        // list.
        holder.text.text = status.spoilerText.ifEmpty { MessageViewUtils.format(status.content, MessageViewUtils.contentFormat) }
        // When both the warning and the formatted content are empty, the line is removed rather
        // than left as a blank gap.
        holder.text.visibility = if (holder.text.text.isEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { it.context.startActivity(ViewThreadActivity.startIntent(it.context, status.id)) }
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<ConversationEntity>() {
            // Rows are matched by conversation id, so a new last status updates the row in place.
            override fun areItemsTheSame(old: ConversationEntity, new: ConversationEntity) = old.id == new.id
            override fun areContentsTheSame(old: ConversationEntity, new: ConversationEntity) = old == new
        }
    }
}
