// Stand-in under an invented name: foundation's TextFieldSelectionState.TextFieldTextDragObserver
// (internal): the touch drag observer of a text field's selection, over its selection state and
// requestFocus.
package b1

class u_2(@JvmField val state: j0_2, @JvmField val requestFocus: Any?)
