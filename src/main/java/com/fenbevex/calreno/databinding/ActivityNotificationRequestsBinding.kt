/*
 * Inflates activity_notification_requests without a parent and binds a summary text, the request
 * list, a progress indicator, a message view and a message text by id. The root LinearLayout is
 * exposed only through getRoot.
 */
package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.BackgroundMessageView
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of layout/activity_notification_requests. */
class ActivityNotificationRequestsBinding(
    private val rootView: LinearLayout,
    @JvmField val summaryText: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val progressBar: CircularProgressIndicator,
    @JvmField val messageView: BackgroundMessageView,
    @JvmField val messageText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityNotificationRequestsBinding {
            // The cast throws if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.activity_notification_requests, null, false) as LinearLayout
            // The arguments follow the constructor's order. messageView and messageText are
            // separate views with their own ids, and each !! throws when its id is missing.
            return ActivityNotificationRequestsBinding(root, root.findViewById<TextView>(R.id.summaryText)!!,
                root.findViewById<RecyclerView>(R.id.recyclerView)!!, root.findViewById<CircularProgressIndicator>(R.id.progressBar)!!,
                root.findViewById<BackgroundMessageView>(R.id.messageView)!!, root.findViewById<TextView>(R.id.messageText)!!)
        }
    }
}
