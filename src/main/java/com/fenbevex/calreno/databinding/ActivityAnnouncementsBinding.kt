/*
 * Inflates activity_announcements without a parent and binds its list and message text by id. The
 * root CalrenoSwipeRefreshLayout is passed twice, as the root and as swipeRefreshLayout.
 */
package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout

/** The views of layout/activity_announcements. */
class ActivityAnnouncementsBinding(
    private val rootView: CalrenoSwipeRefreshLayout,
    @JvmField val swipeRefreshLayout: CalrenoSwipeRefreshLayout,
    @JvmField val announcementsList: RecyclerView,
    @JvmField val messageText: TextView,
) : ViewBinding {
    override fun getRoot(): CalrenoSwipeRefreshLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAnnouncementsBinding {
            // The cast throws if the layout's root stops being a CalrenoSwipeRefreshLayout.
            val root = inflater.inflate(R.layout.activity_announcements, null, false) as CalrenoSwipeRefreshLayout
            // Each !! throws NullPointerException when its id is absent from the layout.
            return ActivityAnnouncementsBinding(root, root, root.findViewById(R.id.announcementsList)!!, root.findViewById(R.id.messageText)!!)
        }
    }
}
