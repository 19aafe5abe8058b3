// Stand-in under an invented name: foundation RoundedCornerShape(size: Dp) (Java can't call
// RoundedCornerShape-0680j_4): a = RoundedCornerShape(dp).
@file:JvmName("e_2")

package p0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("a")
fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
