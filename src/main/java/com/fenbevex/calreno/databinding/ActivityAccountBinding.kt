/*
 * Inflates the profile layout without a parent and looks up each view by id. A missing view fails
 * at once with NullPointerException. The root swipe-refresh layout is passed twice, as the root
 * and as swipeRefreshLayout, and the header views are wrapped by AccountHeaderBinding.
 */
package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.AccountHeaderBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout

/** The views of layout/activity_account (the profile screen). */
class ActivityAccountBinding(
    private val rootView: CalrenoSwipeRefreshLayout,
    @JvmField val swipeRefreshLayout: CalrenoSwipeRefreshLayout,
    @JvmField val headerLayout: LinearLayout,
    @JvmField val header: AccountHeaderBinding,
    @JvmField val relationshipText: TextView,
    @JvmField val noteText: TextView,
    @JvmField val fieldsLayout: LinearLayout,
    @JvmField val messageText: TextView,
    @JvmField val mediaGrid: RecyclerView,
    @JvmField val statusesList: RecyclerView,
) : ViewBinding {
    /**
     * The same instance as swipeRefreshLayout.
     */
    override fun getRoot(): CalrenoSwipeRefreshLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAccountBinding {
            // With no parent, the root's XML layout params are not applied until the caller
            // attaches it. The cast fails if the layout's root tag is another type.
            val root = inflater.inflate(R.layout.activity_account, null, false) as CalrenoSwipeRefreshLayout
            // The view type is inferred from the constructor parameter each call fills.
            fun <T : View> view(id: Int): T = root.findViewById(id)!!
            // Several ids differ from the field names: accountHeader becomes header,
            // accountRelationship becomes relationshipText, accountNote becomes noteText,
            // accountFields becomes fieldsLayout, accountMedia becomes mediaGrid, and
            // accountStatuses becomes statusesList. Arguments must follow the constructor's order.
            return ActivityAccountBinding(root, root, view(R.id.headerLayout), AccountHeaderBinding.bind(view(R.id.accountHeader)),
                view(R.id.accountRelationship), view(R.id.accountNote), view(R.id.accountFields), view(R.id.messageText),
                view(R.id.accountMedia), view(R.id.accountStatuses))
        }
    }
}
