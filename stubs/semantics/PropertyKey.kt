// Stand-in under an invented name: ui's SemanticsPropertyKey as R8 left its setValue (2 args:
// receiver, value; the KProperty argument dropped). A NodeRole value is set as its real Role.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PropertyKey(private val key: SemanticsPropertyKey<Any?>) {
    fun setValue(receiver: SemanticsPropertyReceiver, value: Any?) {
        receiver[key] = if (value is NodeRole) value.role else value
    }
}
