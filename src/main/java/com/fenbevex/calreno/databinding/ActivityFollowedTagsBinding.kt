/*
 * Inflates activity_followed_tags without a parent and binds the tag list, progress indicator and
 * message view by id. The root CoordinatorLayout is exposed only through getRoot.
 */
package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.BackgroundMessageView
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of layout/activity_followed_tags. */
class ActivityFollowedTagsBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val followedTagsView: RecyclerView,
    @JvmField val progressBar: CircularProgressIndicator,
    @JvmField val messageView: BackgroundMessageView,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityFollowedTagsBinding {
            // The cast throws if the layout's root is not a CoordinatorLayout.
            val root = inflater.inflate(R.layout.activity_followed_tags, null, false) as CoordinatorLayout
            // The progress view must be a Material CircularProgressIndicator to fit progressBar.
            // Each !! throws when its id is missing.
            return ActivityFollowedTagsBinding(root, root.findViewById(R.id.followedTagsView)!!,
                root.findViewById(R.id.progressBar)!!, root.findViewById(R.id.messageView)!!)
        }
    }
}
