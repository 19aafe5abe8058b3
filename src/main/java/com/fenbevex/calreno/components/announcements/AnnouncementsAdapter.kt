/*
 * Renders each announcement as a row holding its HTML text and its publish date. show() replaces
 * the list and the year flag together and redraws all rows. Binding turns the HTML into styled
 * text with tappable links, then formats the date through the one shared formatter.
 */
package com.fenbevex.calreno.components.announcements

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Announcement
import common.DateFormatter

/** The announcements as rows (item_announcement): the text, links followable, and when it was published. */
class AnnouncementsAdapter : RecyclerView.Adapter<AnnouncementsAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.announcementText)!!
        val date: TextView = view.findViewById(R.id.announcementDate)!!
    }

    private var items: List<Announcement> = emptyList()
    /**
     * This is false until show() is first called, and it applies to every row at once.
     */
    private var sameYearShort = false

    /** Shows [announcements]; with [sameYearShort] a date of this year leaves the year out. */
    fun show(announcements: List<Announcement>, sameYearShort: Boolean) {
        items = announcements
        this.sameYearShort = sameYearShort
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_announcement, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val announcement = items[position]
        // trim() strips the trailing blank lines that paragraph conversion adds.
        holder.text.text = HtmlCompat.fromHtml(announcement.content, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        holder.text.movementMethod = LinkMovementMethod.getInstance()
        // Every row passes the same flag and the shared FORMAT, so all dates follow one style.
        holder.date.text = DateFormatter.formatDate(FORMAT, announcement.publishedAt, sameYearShort, 0)
    }

    /**
     * The formatter is built once and shared by all adapters and rows.
     */
    private companion object {
        /** Short date and time. */
        val FORMAT = DateFormatter(9)
    }
}
