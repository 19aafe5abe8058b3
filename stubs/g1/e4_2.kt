// Stand-in under an invented name: material3 HorizontalDivider (Java can't call HorizontalDivider-9IZ8Weo,
// Kotlin can't pass it the caller's Composer). h(modifier, thickness, color, composer, changed, default)
// has the real parameters and masks (default bits: 0 modifier, 1 thickness, 2 color; color is a packed
// Color): it runs the real one in a composable lambda invoked with the caller's Composer.
// Kotlin callers reach it as g1.h.
@file:JvmName("e4_2")

package g1

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun h(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        HorizontalDivider(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            thickness = if (given(1)) Dp(thickness) else DividerDefaults.Thickness,
            color = if (given(2)) Color(color.toULong()) else DividerDefaults.color,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
