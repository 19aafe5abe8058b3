/*
 * Shows statuses as tickable cards and remembers the ticked ids apart from the views. Binding sets
 * a card's box without firing its listener, so recycled holders keep the right ticks. checkedIds
 * reads the ticks back for the report.
 */
package com.fenbevex.calreno.components.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckableCardBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Status

/** The reported account's statuses as cards (item_checkable_card), each with a box to tick it into the report. */
class ReportStatusAdapter : RecyclerView.Adapter<ReportStatusAdapter.Holder>() {
    class Holder(val binding: CheckableCardBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<Status> = emptyList()
    /**
     * Ids of ticked statuses; it only holds ids present in items after show.
     */
    private val checked = LinkedHashSet<String>()

    fun show(statuses: List<Status>) {
        items = statuses
        /**
         * Drops ticks for statuses no longer listed. For example, ticked {a, b} with a new list
         * [b, c] leaves {b}.
         */
        checked.retainAll(statuses.map { it.id }.toSet())
        notifyDataSetChanged()
    }

    /** The ids of the ticked statuses, in the order shown. */
    fun checkedIds(): List<String> = items.map { it.id }.filter { it in checked }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_checkable_card, parent, false) as FrameLayout
        return Holder(CheckableCardBinding(root, root.findViewById(R.id.cardView)!!, root.findViewById(R.id.checkBox)!!))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val status = items[position]
        val box = holder.binding.checkBox
        // Clears the previous status's listener first, so setting isChecked below cannot add or
        // remove that status's id.
        box.setOnCheckedChangeListener(null)
        box.text = HtmlCompat.fromHtml(status.content, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        box.isChecked = status.id in checked
        box.setOnCheckedChangeListener { _, isChecked -> if (isChecked) checked.add(status.id) else checked.remove(status.id) }
        // Toggling the box fires its listener, so a tap on the card updates the ticked set too.
        holder.binding.cardView.setOnClickListener { box.toggle() }
    }
}
