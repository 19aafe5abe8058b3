// Stand-in under an invented name: ui-geometry's Rect as Kotlin callers name it (c2.c_2); Java sees
// the file facade c2.c_2 (c2/c_2.kt) instead.
package c2

typealias c_2 = androidx.compose.ui.geometry.Rect
