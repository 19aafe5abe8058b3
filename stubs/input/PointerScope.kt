// Stand-in under an invented name: ui's PointerInputScope (the receiver of Modifier.pointerInput).
package input

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
