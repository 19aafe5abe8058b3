// Stand-in under an invented name: ui-graphics' GraphicsLayer.
package g2

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
