// Stand-in under an invented name: graphics LinearGradient, whose constructor is internal (Java can't
// call it): z_2(colors, stops, start, end) with the colours boxed as d2.r_2 and start/end as packed
// Offsets. It hands the shader on to Brush.linearGradient with the same stops.
package d2

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

class z_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val delegate: ShaderBrush = run {
        val boxed = colors.map { if (it is r_2) it.toColor() else it as Color }
        val startOffset = offset(start)
        val endOffset = offset(end)
        if (stops == null) {
            Brush.linearGradient(boxed, startOffset, endOffset) as ShaderBrush
        } else {
            val pairs = stops.zip(boxed).toTypedArray()
            Brush.linearGradient(*pairs, start = startOffset, end = endOffset) as ShaderBrush
        }
    }

    override val intrinsicSize: Size
        get() = delegate.intrinsicSize

    override fun createShader(size: Size): Shader = delegate.createShader(size)

    override fun equals(other: Any?): Boolean = other is z_2 && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode()

    private companion object {
        fun offset(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
