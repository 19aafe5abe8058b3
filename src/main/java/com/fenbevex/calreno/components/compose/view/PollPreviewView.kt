package com.fenbevex.calreno.components.compose.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.NewPoll

/** The poll as the post will carry it: its options, how long it runs, single or multiple choice. Tap to edit. */
class PollPreviewView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setPoll(poll: NewPoll) {
        removeAllViews()
        val mark = if (poll.multiple) "☐" else "○"
        for (option in poll.options) {
            addView(TextView(context).apply { text = context.getString(R.string.poll_preview_option, mark, option) })
        }
        addView(TextView(context).apply { text = durationText(context, poll.expiresIn) })
    }

    companion object {
        /** "5 minutes", "6 hours", "3 days": the largest whole unit of [seconds]. */
        fun durationText(context: Context, seconds: Int): String = when {
            seconds % 86400 == 0 -> context.resources.getQuantityString(R.plurals.poll_duration_days, seconds / 86400, seconds / 86400)
            seconds % 3600 == 0 -> context.resources.getQuantityString(R.plurals.poll_duration_hours, seconds / 3600, seconds / 3600)
            else -> context.resources.getQuantityString(R.plurals.poll_duration_minutes, seconds / 60, seconds / 60)
        }
    }
}
