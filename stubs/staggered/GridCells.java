// Stand-in under an invented name: StaggeredGridCells as R8 left it: calculateCellSizes =
// calculateCrossAxisCellSizes.
package staggered;

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.ui.unit.Density;

public interface GridCells extends StaggeredGridCells {
    default int[] calculateCellSizes(Density density, int availableSize, int spacing) {
        return calculateCrossAxisCellSizes(density, availableSize, spacing);
    }
}
