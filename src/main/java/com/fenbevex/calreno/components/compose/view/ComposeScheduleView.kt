package com.fenbevex.calreno.components.compose.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.fenbevex.calreno.R
import java.text.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

/**
 * When a scheduled post goes out: the chosen time (tap to pick a date, then a time) and a button that drops
 * it. The time goes to [listener] as the ISO 8601 instant the server takes in scheduled_at (null: none).
 */
class ComposeScheduleView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var listener: ((String?) -> Unit)? = null

    private val timeText = TextView(context)
    private var time: Instant? = null

    init {
        orientation = HORIZONTAL
        addView(timeText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ImageButton(context).apply {
            setImageResource(R.drawable.ic_close_24dp)
            contentDescription = context.getString(R.string.action_reset_schedule)
            setOnClickListener { setDateTime(null); listener?.invoke(null) }
        })
        timeText.setOnClickListener { pickDateTime() }
    }

    fun setDateTime(scheduledAt: String?) {
        time = scheduledAt?.let(Instant::parse)
        timeText.text = time?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date.from(it)) }
            ?: context.getString(R.string.hint_schedule)
    }

    /** A date, then a time of that day; at least an hour ahead to begin with. */
    fun pickDateTime() {
        val start = ZonedDateTime.ofInstant(time ?: Instant.now().plusSeconds(3600), ZoneId.systemDefault())
        DatePickerDialog(context, { _, year, month, day ->
            TimePickerDialog(context, { _, hour, minute ->
                val chosen = start.withYear(year).withMonth(month + 1).withDayOfMonth(day).withHour(hour).withMinute(minute).toInstant()
                setDateTime(chosen.toString())
                listener?.invoke(chosen.toString())
            }, start.hour, start.minute, true).show()
        }, start.year, start.monthValue - 1, start.dayOfMonth).show()
    }
}
