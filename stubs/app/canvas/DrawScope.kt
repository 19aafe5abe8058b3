// Stand-in under an invented name: ui's CacheDrawScope as foundation's border node uses it
// (app.core.SuspendLambdaDispatcher kind 3): its internal cacheParams (size and layout direction)
// and onDrawWithContent (onDraw). It is the Density it draws with.
package app.canvas

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawScope(
    @JvmField val cacheParams: CacheParams,
    density: Density,
) : Density by density {

    /** The size (a packed Size) and layout direction of the cached drawing. */
    class CacheParams(private val packedSize: Long, private val direction: LayoutDirection) {
        fun getSize(): Long = packedSize

        fun getLayoutDirection(): LayoutDirection = direction
    }

    /** Keeps the draw block; the result is what the draw modifier then runs. */
    fun onDraw(block: Any?): CanvasHolder = CanvasHolder(block)
}
