// Stand-in under an invented name: ui-unit's boxed Constraints as R8 left it (value = the packed
// value), with maxWidth on the packed value (Java can't call getMaxWidth-impl).
package units

class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun maxWidth(value: Long): Int = androidx.compose.ui.unit.Constraints(value).maxWidth
    }
}
