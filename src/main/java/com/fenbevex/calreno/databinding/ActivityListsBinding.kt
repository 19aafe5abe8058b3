/*
 * Inflates activity_lists without a parent and binds a plain ListView and a message text. The root
 * SwipeRefreshLayout is passed twice, as the root and as swipeRefreshLayout.
 */
package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.widget.ListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R

/** The views of layout/activity_lists. */
class ActivityListsBinding(
    private val rootView: SwipeRefreshLayout,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val listView: ListView,
    @JvmField val messageText: TextView,
) : ViewBinding {
    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityListsBinding {
            // The cast throws if the root is not a SwipeRefreshLayout.
            val root = inflater.inflate(R.layout.activity_lists, null, false) as SwipeRefreshLayout
            // The explicit type arguments fix what findViewById casts to, and !! throws when an id
            // is missing.
            return ActivityListsBinding(root, root, root.findViewById<ListView>(R.id.listView)!!, root.findViewById<TextView>(R.id.messageText)!!)
        }
    }
}
