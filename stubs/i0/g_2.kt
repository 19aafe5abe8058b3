// Stand-in under an invented name: foundation-layout Arrangement.spacedBy (Java can't call
// spacedBy-0680j_4). g(space) = Arrangement.spacedBy(space).
@file:JvmName("g_2")

package i0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

@JvmName("g")
fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
