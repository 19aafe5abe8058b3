/*
 * Binds a mixed list of Status, TimelineAccount and HashTag items into one row layout, with a
 * title and an optional body line. It calls back when the last row binds so the owner can fetch
 * the next page. SAME is the DiffUtil callback: posts and accounts match by id, and anything else
 * by equality.
 */
package com.fenbevex.calreno.components.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.databinding.ItemSearchResultBinding
import com.fenbevex.calreno.entity.HashTag
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.TimelineAccount

/**
 * A search tab's rows: a post (its author and text, or its content warning), an account (its name and
 * `@acct`) or a hashtag (`#name`). [onLastShown] runs when the last row shows, to load the next page.
 */
class SearchResultsAdapter(private val onLastShown: () -> Unit) : ListAdapter<Any, SearchResultsAdapter.Holder>(SAME) {
    /**
     * Keeps the row's binding so onBindViewHolder can set both texts without lookups.
     */
    class Holder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * A post's body is its content warning if that is not blank, otherwise its HTML content
         * rendered compact and trimmed. Any item that is not one of the three types throws, so the
         * submitted list must hold only these.
         */
        val (title, body) = when (val item = getItem(position)) {
            is Status -> name(item.account) to
                (item.spoilerText.ifBlank { HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_COMPACT).trim() })
            is TimelineAccount -> name(item) to "@" + item.username
            is HashTag -> "#" + item.name to ""
            else -> throw IllegalArgumentException("not a search result: $item")
        }
        holder.binding.titleText.text = title
        holder.binding.bodyText.text = body
        /**
         * Hashtag rows give an empty body, so the second line is hidden. A post with a blank
         * warning and empty content hides it too.
         */
        holder.binding.bodyText.visibility = if (body.isEmpty()) View.GONE else View.VISIBLE
        /**
         * Runs on every bind of the last position, including a rebind after scrolling back.
         * SearchViewModel.loadMore skips the call while a page loads or after the results ended.
         */
        if (position == itemCount - 1) onLastShown()
    }

    /**
     * Falls back to localUsername when the display name is null or blank.
     */
    private fun name(account: TimelineAccount) = account.displayName?.takeIf { it.isNotBlank() } ?: account.localUsername

    private object SAME : DiffUtil.ItemCallback<Any>() {
        /**
         * A matching id marks the same row even when its contents changed. DiffUtil then redraws
         * the row in place instead of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
            oldItem is Status && newItem is Status -> oldItem.id == newItem.id
            oldItem is TimelineAccount && newItem is TimelineAccount -> oldItem.id == newItem.id
            else -> oldItem == newItem
        }

        /**
         * Contents compare with equals on Any, so change detection depends on each item class's
         * own equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
