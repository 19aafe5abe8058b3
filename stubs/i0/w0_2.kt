// Stand-in under an invented name: foundation-layout's PaddingValuesImpl (internal; public as
// PaddingValues(start, top, end, bottom), which Java can't call: Dp parameters), values in dp.
package i0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class w0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
