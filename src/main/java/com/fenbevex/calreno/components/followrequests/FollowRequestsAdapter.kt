/*
 * Binds each follow request as a row showing the display name, @username, rendered note, bot badge
 * and avatar. The accept and reject buttons call onAnswer with true or false. Binding the final
 * position calls onLastShown, which the activity wires to loading the next page. SAME_ID keys rows
 * by account id for the list diff.
 */
package com.fenbevex.calreno.components.followrequests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FollowRequestItemBinding
import com.bumptech.glide.Glide
import com.fenbevex.calreno.entity.Account

/** The follow requests as rows (item_follow_request): avatar, names, note, accept and reject; [onAnswer] gets the answer. */
class FollowRequestsAdapter(
    private val onAnswer: (Account, Boolean) -> Unit,
    private val onLastShown: () -> Unit,
) : ListAdapter<Account, FollowRequestsAdapter.Holder>(SAME_ID) {
    class Holder(val binding: FollowRequestItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(FollowRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = getItem(position)
        val binding = holder.binding
        /**
         * A null or blank display name falls back to the local username.
         */
        binding.displayNameText.text = account.displayName?.takeIf { it.isNotBlank() } ?: account.localUsername
        binding.usernameText.text = "@" + account.localUsername
        /**
         * The note's HTML is rendered compactly and surrounding whitespace is trimmed. The row
         * hides when the raw note is blank.
         */
        binding.accountNoteText.text = HtmlCompat.fromHtml(account.note, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        binding.accountNoteText.visibility = if (account.note.isBlank()) View.GONE else View.VISIBLE
        binding.avatarBadge.visibility = if (account.bot) View.VISIBLE else View.GONE
        Glide.with(binding.avatarImage).load(account.avatar).into(binding.avatarImage)
        /**
         * The listeners are set again on every bind, so a recycled holder answers for the account
         * it now shows.
         */
        binding.acceptButton.setOnClickListener { onAnswer(account, true) }
        binding.rejectButton.setOnClickListener { onAnswer(account, false) }
        /**
         * With 40 rows, binding position 39 fires this call. It can fire repeatedly while that row
         * is rebound, so the callback has to tolerate repeats.
         */
        if (position == itemCount - 1) onLastShown()
    }

    private object SAME_ID : DiffUtil.ItemCallback<Account>() {
        /**
         * Same id means the same row, so it moves or updates in place. Only a change in any field,
         * by equality, rebinds it.
         */
        override fun areItemsTheSame(oldItem: Account, newItem: Account) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Account, newItem: Account) = oldItem == newItem
    }
}
