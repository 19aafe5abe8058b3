/*
 * A horizontal RadioGroup of visibility choices. init builds one tagged RadioButton per entry, the
 * checked-change listener turns the checked button's tag back into a visibility, and
 * setStatusVisibility finds a button by that tag.
 */
package com.fenbevex.calreno.components.compose.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import com.fenbevex.calreno.R
import model.Visibility as PostVisibility

/** The post's visibility: one choice of public, unlisted, followers only and direct. */
class ComposeOptionsView(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {
    /** Told of the user's choice. */
    var listener: ((PostVisibility) -> Unit)? = null

    /**
     * Buttons appear in this order. A visibility missing from the list has no button, so
     * setStatusVisibility ignores it.
     */
    private val choices = listOf(
        PostVisibility.PUBLIC to R.string.post_privacy_public,
        PostVisibility.UNLISTED to R.string.post_privacy_unlisted,
        PostVisibility.PRIVATE to R.string.post_privacy_followers_only,
        PostVisibility.DIRECT to R.string.post_privacy_direct,
    )

    init {
        orientation = HORIZONTAL
        for ((visibility, label) in choices) {
            addView(RadioButton(context).apply {
                id = generateViewId()
                tag = visibility
                setText(label)
            })
        }
        // Also fires for checks made in code. A cleared check finds no button, so listener hears
        // nothing.
        setOnCheckedChangeListener { group, checkedId ->
            (group.findViewById<RadioButton>(checkedId)?.tag as? PostVisibility)?.let { listener?.invoke(it) }
        }
    }

    fun setStatusVisibility(visibility: PostVisibility) {
        findViewWithTag<RadioButton>(visibility)?.let { if (!it.isChecked) check(it.id) }
    }
}
