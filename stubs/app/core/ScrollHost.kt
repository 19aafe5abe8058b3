// Stand-in under an invented name: foundation's TextFieldCoreModifierNode (internal), with the member
// its cursor job reads (SendStatusCoroutine kind 0 = startCursorJob's collector): J = its
// cursorAnimation (CursorAnimationState, ib.q_2), null when no cursor is shown.
package app.core

class ScrollHost(@JvmField var J: ib.q_2?)
