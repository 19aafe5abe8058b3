// Stand-in under an invented name: foundation-layout's ExcludeInsets (internal): the insets of a less
// those of b (WindowInsets.exclude).
package i0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

class x_2(included: WindowInsets, excluded: WindowInsets) : i1_2, WindowInsets by included.exclude(excluded)
