// Stand-in under an invented name: ui SemanticsPropertyReceiver.role setter (Java can't call
// setRole-kuIjeqM).
@file:JvmName("v_2")

package d3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** receiver.role = the Role whose value is role (0 Button ... 6 DropdownList ... 8 Carousel). */
fun d(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = when (role) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> throw IllegalArgumentException("unknown role $role")
    }
}
