/*
 * Inflates one search tab's layout and binds the result list, message view and progress bar by id.
 * SearchFragment creates it in onCreateView and drops it in onDestroyView.
 */
package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.BackgroundMessageView

/** The views of layout/fragment_search (a search tab). */
class FragmentSearchBinding(
    private val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val messageView: BackgroundMessageView,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentSearchBinding {
            // The parent lets the root take its layout params, but false leaves attaching to the
            // fragment machinery. Passing true would add the view twice.
            val root = inflater.inflate(R.layout.fragment_search, parent, false) as FrameLayout
            // Each !! throws NullPointerException when its id is missing. The constructor order is
            // recyclerView, messageView, then progressBar.
            return FragmentSearchBinding(root, root.findViewById(R.id.recyclerView)!!, root.findViewById(R.id.messageView)!!, root.findViewById(R.id.progressBar)!!)
        }
    }
}
