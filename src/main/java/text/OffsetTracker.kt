/*
 * Holds a single cached horizontal position for a text layout, or a running total for a
 * `DeltaConsumer` source, chosen by the constructor used. `computeOffset` works only with a
 * `TextLayout` source, and `accumulate` works only with a `DeltaConsumer` source.
 */
package text

import gesture.DeltaConsumer
import text.layout.LayoutUtils
import text.layout.TextLayout

internal class OffsetTracker {

    val source: Any

    var cachedKey: Int
    var cachedValue = 0.0f

    constructor(key: Int, sequence: DeltaConsumer) {
        this.cachedKey = key
        this.source = sequence
    }

    constructor(layout: TextLayout) {
        this.source = layout
        // A key of -1 matches no slot for a non-negative offset, so the first lookup always
        // computes.
        this.cachedKey = -1
    }

    fun computeOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val textLayout = source as TextLayout
        // whether the offset sits at the start or the end of its line
        val atLineBoundary = if (upstream) {
            val line = LayoutUtils.lineForOffset(textLayout.layout, offset, upstream)
            val lineStart = textLayout.layout.getLineStart(line)
            val lineEnd = textLayout.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // four cache slots per offset, one for each boundary/primary combination
        val slot = (offset * 4) + (
                if (primary) {
                    if (atLineBoundary) 0 else 1
                } else {
                    if (atLineBoundary) 2 else 3
                }
                )
        // Only the most recently stored slot hits; any other slot recomputes.
        if (cachedKey == slot) return cachedValue

        return (if (primary) textLayout.primaryHorizontal(offset, upstream) else textLayout.secondaryHorizontal(offset, upstream)).also {
            if (cache) {
                cachedKey = slot
                cachedValue = it
            }
        }
    }

    suspend fun accumulate(delta: Float) {
        val consumed = (source as DeltaConsumer).invoke(delta) as Float
        // Adds the consumer's result to `cachedValue` and leaves `cachedKey` unchanged.
        cachedValue += consumed
    }
}
