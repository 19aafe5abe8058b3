package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R

/** The views of layout/activity_statuslist. */
class ActivityStatuslistBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val contentView: CoordinatorLayout,
    @JvmField val fragmentContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    /** The view kept above the system bars at the bottom (statuslist.CallbackAdapter's insets case): the timeline's container. */
    val bottomView: FrameLayout
        get() = fragmentContainer

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityStatuslistBinding {
            val root = inflater.inflate(R.layout.activity_statuslist, null, false) as CoordinatorLayout
            return ActivityStatuslistBinding(root, root, root.findViewById<FrameLayout>(R.id.fragmentContainer)!!)
        }
    }
}
