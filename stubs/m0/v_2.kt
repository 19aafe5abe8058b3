// Stand-in under an invented name: foundation's GridCells.Adaptive(minSize) (Java can't call its
// constructor: a Dp parameter), minSize in dp.
package m0

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class v_2(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
