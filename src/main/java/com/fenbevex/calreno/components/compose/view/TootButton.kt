package com.fenbevex.calreno.components.compose.view

import android.content.Context
import android.util.AttributeSet
import com.fenbevex.calreno.R
import com.google.android.material.button.MaterialButton

/** The send button: "Post", or "Schedule" when the post has a time set. */
class TootButton(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs) {
    init {
        setScheduled(false)
    }

    fun setScheduled(scheduled: Boolean) {
        setText(if (scheduled) R.string.action_schedule else R.string.action_send)
    }
}
