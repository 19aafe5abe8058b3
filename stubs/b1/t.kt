// Stand-in under an invented name: foundation's TextFieldSelectionState.TextFieldMouseSelectionObserver
// (internal) as R8 left its fields: m = the selection state, l = requestFocus, k = the text offset
// where the drag began (-1: none), j = the position where it began (a packed Offset), i = whether the
// next drag is the first.
package b1

class t {
    @JvmField
    var m: j0_2? = null

    @JvmField
    var l: Any? = null

    @JvmField
    var k: Int = -1

    @JvmField
    var j: Long = 0L

    @JvmField
    var i: Boolean = false
}
