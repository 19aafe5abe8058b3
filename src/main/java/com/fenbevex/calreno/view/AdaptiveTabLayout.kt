package com.fenbevex.calreno.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout that fills its width with fixed tabs while they fit, and scrolls them once they
 * don't.
 */
class AdaptiveTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        tabMode = MODE_SCROLLABLE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val tabsWidth = (getChildAt(0)?.measuredWidth ?: 0)
        if (tabsWidth <= measuredWidth) {
            tabMode = MODE_FIXED
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
