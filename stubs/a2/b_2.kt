// Stand-in under an invented name: the bounds provider a bring-into-view request carries (a
// `() -> Rect?`; a() = the child's bounds, a Rect or null).
package a2

import androidx.compose.ui.geometry.Rect

abstract class b_2 : () -> Rect? {
    fun a(): Any? = invoke()
}
