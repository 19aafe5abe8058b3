// Stand-in under an invented name: ui's SemanticsProperties keys as R8 left them (ROLE = Role).
package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ROLE: PropertyKey = PropertyKey(SemanticsProperties.Role as SemanticsPropertyKey<Any?>)
}
