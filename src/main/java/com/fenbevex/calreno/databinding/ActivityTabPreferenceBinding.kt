/*
 * Inflates activity_tab_preference without a parent and binds the tab list and two buttons by id.
 * The root FrameLayout is exposed only through getRoot.
 */
package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R

/** The views of layout/activity_tab_preference. */
class ActivityTabPreferenceBinding(
    private val rootView: FrameLayout,
    @JvmField val tabList: RecyclerView,
    @JvmField val primaryButton: Button,
    @JvmField val secondaryButton: Button,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTabPreferenceBinding {
            // The cast throws if the layout's root is not a FrameLayout.
            val root = inflater.inflate(R.layout.activity_tab_preference, null, false) as FrameLayout
            // primaryButton and secondaryButton come from their own ids, and each !! throws
            // NullPointerException when its view is missing.
            return ActivityTabPreferenceBinding(
                root,
                root.findViewById<RecyclerView>(R.id.tabList)!!,
                root.findViewById<Button>(R.id.primaryButton)!!,
                root.findViewById<Button>(R.id.secondaryButton)!!,
            )
        }
    }
}
