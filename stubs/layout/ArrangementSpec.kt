// Stand-in under an invented name: Arrangement.Horizontal as R8 left it where the callers hold a
// layout.ArrangementSpec: spacing() = its spacing in dp (Java can't call getSpacing-D9Ej5fM); arrange
// is the real member.
package layout

import androidx.compose.foundation.layout.Arrangement

abstract class ArrangementSpec : Arrangement.Horizontal {
    fun spacing(): Float = spacing.value
}
