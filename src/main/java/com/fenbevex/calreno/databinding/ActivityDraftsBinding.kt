/*
 * Wraps a CoordinatorLayout the caller has already inflated, because bind only looks views up. The
 * caller owns inflation and attachment, and this class only holds the list, message view and
 * bottom sheet.
 */
package com.fenbevex.calreno.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.BackgroundMessageView

/** The views of layout/activity_drafts (the first commit's TaskDispatcher case 10 reads messageView). */
class ActivityDraftsBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val draftsList: RecyclerView,
    @JvmField val messageView: BackgroundMessageView,
    @JvmField val bottomSheet: View,
) : ViewBinding {
    /**
     * The layout given to bind is returned as it was passed.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * The ids draftsMessage and draftsBottomSheet fill messageView and bottomSheet. Any
         * missing id throws NullPointerException.
         */
        @JvmStatic
        fun bind(root: CoordinatorLayout): ActivityDraftsBinding = ActivityDraftsBinding(root,
            root.findViewById(R.id.draftsList)!!, root.findViewById(R.id.draftsMessage)!!, root.findViewById(R.id.draftsBottomSheet)!!)
    }
}
