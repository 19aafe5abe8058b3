// Stand-in under an invented name: ui's internal NodeCoordinator (no public API), the LayoutCoordinates
// of a node chain as R8 typed them (casts, GlobalPositionAwareModifierNode.onGloballyPositioned's
// parameter, v2.f_2.u = requireCoordinator). Java and Kotlin callers use it as a LayoutCoordinates.
package v2

import androidx.compose.ui.layout.LayoutCoordinates

abstract class x0_2 : LayoutCoordinates
