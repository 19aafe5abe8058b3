// Stand-in under an invented name: the bounds provider of a bring-into-view request (`() -> Rect?`).
package a2

typealias b_2 = () -> androidx.compose.ui.geometry.Rect?
