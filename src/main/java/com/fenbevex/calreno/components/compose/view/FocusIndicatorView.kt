package com.fenbevex.calreno.components.compose.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.fenbevex.calreno.entity.Attachment

/**
 * Lies over an attachment's picture (shown fit-centred) and marks its focal point: a touch sets it, x from -1 (left)
 * to 1 (right), y from 1 (top) to -1 (bottom), as the server takes it; a touch beside the picture takes its edge.
 */
class FocusIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The point set, null until one is. */
    var focus: Attachment.Focus? = null
        set(value) {
            field = value
            invalidate()
        }

    private var imageWidth = 0
    private var imageHeight = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.WHITE
    }

    /** The picture's own size, to find where it lies in the view; unknown, it fills the view. */
    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        invalidate()
    }

    private fun imageBounds(): RectF {
        if (imageWidth <= 0 || imageHeight <= 0) return RectF(0f, 0f, width.toFloat(), height.toFloat())
        val scale = minOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        val w = imageWidth * scale
        val h = imageHeight * scale
        return RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_CANCEL) return false
        val bounds = imageBounds()
        if (bounds.width() <= 0 || bounds.height() <= 0) return false
        val x = ((event.x - bounds.left) / bounds.width() * 2 - 1).coerceIn(-1f, 1f)
        val y = (1 - (event.y - bounds.top) / bounds.height() * 2).coerceIn(-1f, 1f)
        focus = Attachment.Focus(x, y)
        if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val point = focus ?: return
        val bounds = imageBounds()
        val cx = bounds.left + (point.x + 1) / 2 * bounds.width()
        val cy = bounds.top + (1 - point.y) / 2 * bounds.height()
        canvas.drawCircle(cx, cy, minOf(bounds.width(), bounds.height()) / 8, paint)
    }
}
