package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R

/** The views of layout/activity_notification_requests. */
class ActivityNotificationRequestsBinding(
    private val rootView: LinearLayout,
    @JvmField val summaryText: TextView,
    @JvmField val listView: ListView,
    @JvmField val messageText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityNotificationRequestsBinding {
            val root = inflater.inflate(R.layout.activity_notification_requests, null, false) as LinearLayout
            return ActivityNotificationRequestsBinding(root, root.findViewById<TextView>(R.id.summaryText)!!, root.findViewById<ListView>(R.id.listView)!!, root.findViewById<TextView>(R.id.messageText)!!)
        }
    }
}
