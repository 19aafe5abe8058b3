/*
 * Two RecyclerView adapters for a profile screen: one lists statuses as text rows, the other lays
 * out their attachments as a grid of square previews. Each is fed through show(), which replaces
 * its whole list and redraws everything with notifyDataSetChanged, so callers pass complete lists
 * each time. The status adapter keeps pinned statuses and the others in two lists and maps a row
 * position onto them by the pinned count. The media adapter flattens statuses into one attachment
 * list and hands that same list to the media viewer, together with the index of the tapped cell.
 */
package com.fenbevex.calreno.components.account

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SquareImageBinding
import com.bumptech.glide.Glide
import com.fenbevex.calreno.R
import com.fenbevex.calreno.ViewMediaActivity
import com.fenbevex.calreno.components.viewthread.ViewThreadActivity
import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.Status
import viewdata.AttachmentDescriptor

/** The profile's statuses (item_account_status): pinned ones marked, a boost as the boosted status; the text, or only its content warning. */
class ProfileStatusesAdapter : RecyclerView.Adapter<ProfileStatusesAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.statusLabel)!!
        val text: TextView = view.findViewById(R.id.statusText)!!
    }

    /**
     * Pinned rows come first. The two lists together make up getItemCount.
     */
    private var pinned: List<Status> = emptyList()
    private var statuses: List<Status> = emptyList()

    /** Shows [pinned] first, then [statuses] (without the pinned ones again). */
    fun show(pinned: List<Status>, statuses: List<Status>) {
        // Any status whose id is pinned is dropped from the second list, so it appears once, as
        // pinned. For example, pinned [a] with statuses [a, b] gives rows a (pinned) and b.
        this.pinned = pinned
        val pinnedIds = pinned.map { it.id }.toSet()
        this.statuses = statuses.filter { it.id !in pinnedIds }
        notifyDataSetChanged()
    }

    override fun getItemCount() = pinned.size + statuses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_status, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Positions below pinned.size are pinned rows. For example, with 2 pinned statuses,
        // position 3 maps to statuses[1].
        val isPinned = position < pinned.size
        val status = if (isPinned) pinned[position] else statuses[position - pinned.size]
        // For a boost, the row shows the boosted status, so its author, text and thread are used
        // instead of the booster's.
        val shown = status.reblog ?: status
        val context = holder.itemView.context
        // The pinned label wins over the boost label when a status is both.
        holder.label.text = when {
            isPinned -> context.getString(R.string.profile_pinned)
            status.reblog != null -> context.getString(R.string.profile_boosted, shown.account.username)
            else -> ""
        }
        // This is set on every bind, because a recycled holder may still carry the previous row's
        // visibility.
        holder.label.visibility = if (holder.label.text.isEmpty()) View.GONE else View.VISIBLE
        // A non-empty content warning replaces the text entirely. trim() drops the trailing line
        // breaks that HTML paragraphs leave.
        holder.text.text = shown.spoilerText.ifEmpty { HtmlCompat.fromHtml(shown.content, HtmlCompat.FROM_HTML_MODE_COMPACT).trim() }
        // Without this movement method, links in the styled text would not respond to taps.
        holder.text.movementMethod = LinkMovementMethod.getInstance()
        // A tap on the row (its text too, which takes its own taps for its links) opens the status's thread.
        val thread = View.OnClickListener { context.startActivity(ViewThreadActivity.startIntent(context, shown.id)) }
        holder.itemView.setOnClickListener(thread)
        holder.text.setOnClickListener(thread)
    }
}

/** The profile's media grid: each attachment of its statuses with media, a square preview (SquareImageBinding); a tap opens the viewer there. */
class ProfileMediaAdapter : RecyclerView.Adapter<ProfileMediaAdapter.Holder>() {
    class Holder(val binding: SquareImageBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<AttachmentDescriptor> = emptyList()

    fun show(statuses: List<Status>) {
        /**
         * Attachments keep status order, then their order within each status. Each one carries its
         * status's id, url and sensitive flag.
         */
        items = statuses.flatMap { status ->
            status.attachments.map { AttachmentDescriptor(it, status.id, status.url, status.sensitive, true) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The layout's root must be a FrameLayout; otherwise this cast throws.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_square_image, parent, false) as FrameLayout
        return Holder(SquareImageBinding(root, root.findViewById(R.id.squareImage)!!, root.findViewById(R.id.overlayImage)!!))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attachment = items[position].attachment
        val image = holder.binding.squareImage
        image.contentDescription = attachment.description
        // The preview URL is used when there is one, otherwise the full file's URL.
        Glide.with(image).load(attachment.previewUrl ?: attachment.url).into(image)
        // Only video and GIFV get the play overlay. It is set both ways because holders are
        // reused.
        val moving = attachment.type == Attachment.Type.VIDEO || attachment.type == Attachment.Type.GIFV
        holder.binding.overlayImage.visibility = if (moving) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The position and the items list are read when the tap happens, not captured at bind
            // time.
            it.context.startActivity(ViewMediaActivity.newIntent(it.context, items, holder.bindingAdapterPosition))
        }
    }
}
