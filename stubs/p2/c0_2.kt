// Stand-in under an invented name: ui's SuspendingPointerInputModifierNode (public), the node behind a
// pointerInput modifier (its implementation is also the PointerInputScope). Kotlin callers only.
package p2

typealias c0_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
