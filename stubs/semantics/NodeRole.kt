// Stand-in under an invented name: a boxed ui semantics Role as R8 left it (STANDARD =
// Role.Button: a guess; Java can't box the value class); `role` is the real Role.
package semantics

import androidx.compose.ui.semantics.Role

class NodeRole(@JvmField val role: Any) {
    companion object {
        @JvmField
        val STANDARD: NodeRole = NodeRole(Role.Button)
    }
}
