// Stand-in under an invented name: ui's LayoutCoordinates (R8 typed it as the internal NodeCoordinator).
package v2

typealias x0_2 = androidx.compose.ui.layout.LayoutCoordinates
