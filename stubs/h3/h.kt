// Stand-in under an invented name: ui-text's internal Layout.getLineForOffset(offset, upstream)
// (LayoutCompat): at a line boundary, upstream picks the line that ends there.
package h3

import android.text.Layout

object h {
    @JvmStatic
    fun d(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val downstreamLineNo = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(downstreamLineNo)
        val lineEnd = layout.getLineEnd(downstreamLineNo)
        if (lineStart != offset && lineEnd != offset) return downstreamLineNo
        return if (lineStart == offset) {
            if (upstream) downstreamLineNo - 1 else downstreamLineNo
        } else {
            if (upstream) downstreamLineNo else downstreamLineNo + 1
        }
    }
}
