/*
 * Inflates a search result's row layout and keeps its root and its two text views, so an adapter
 * can fill a row without looking its views up again.
 */
package com.fenbevex.calreno.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R

/** The views of layout/item_search_result (a search result's row). */
class ItemSearchResultBinding(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val bodyText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemSearchResultBinding {
            // attachToParent is false, so the caller adds the row to its parent itself; the cast
            // throws unless the layout's root is a LinearLayout.
            val root = inflater.inflate(R.layout.item_search_result, parent, false) as LinearLayout
            return ItemSearchResultBinding(root, root.findViewById(R.id.titleText)!!, root.findViewById(R.id.bodyText)!!)
        }
    }
}
