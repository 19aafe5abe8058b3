// Stand-in under an invented name: PaddingValues as R8 left it (Java can't call
// calculateLeftPadding-u2uoSUM / calculateRightPadding-u2uoSUM): b(ld) = left, c(ld) = right, in dp.
package i0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

abstract class v0_2 : PaddingValues {
    fun b(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    fun c(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value
}
