// Stand-in under an invented name: GraphicsLayerScope as R8 left it where the callers hold a
// graphics.LayerScope: setTransformOrigin(packed) sets transformOrigin from its packed value (Java
// can't call setTransformOrigin-__ExYCQ); the other setters are the real ones.
package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

abstract class LayerScope : GraphicsLayerScope {
    fun setTransformOrigin(packed: Long) {
        transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
            Float.fromBits((packed shr 32).toInt()),
            Float.fromBits(packed.toInt()),
        )
    }
}
