// Stand-in under an invented name: ui's SemanticsPropertiesKt as R8 left it: PROPERTIES = the
// delegated KProperty references of its property setters (only their type is used),
// setKind(receiver, role) = receiver.role (Java can't call setRole-kuIjeqM; d3.v_2.d's mapping),
// applyFlag(receiver) = heading() (which flag: a guess).
package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import kotlin.reflect.KProperty

object SemanticsProps {
    @JvmField
    val PROPERTIES: Array<KProperty<*>> = arrayOf(SemanticsProperties::ContentDescription, SemanticsProperties::Role)

    @JvmStatic
    fun setKind(receiver: SemanticsPropertyReceiver, role: Int) = d3.d(receiver, role)

    @JvmStatic
    fun applyFlag(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
