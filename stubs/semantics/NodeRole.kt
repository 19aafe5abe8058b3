// Stand-in under an invented name: a boxed ui semantics Role (STANDARD = Role.Button: a guess;
// Java can't box the value class).
package semantics

import androidx.compose.ui.semantics.Role

object NodeRole {
    @JvmField
    val STANDARD: Any = Role.Button
}
