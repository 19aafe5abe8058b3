// Stand-in under an invented name: the renderer of the scroll fade (the bottom-edge brush).
package app.draw

object DrawDefaults {
    @JvmField
    val renderer: BrushRenderer = BrushRenderer(BrushHolder.brushes[1])
}
