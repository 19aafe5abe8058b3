package grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text

/**
 * The cells of the first commit's grid (ComposeContentBlock case 1: a LazyVerticalGrid in a screen's padding, one
 * column when narrow, 320dp columns when wider). Its only input is [text], and no file says what else a cell holds,
 * so the grid holds one cell with the text. [kind] is the lambda class's kind (the case builds 6).
 */
class GridItems(private val text: String, val kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item { Text(text) }
    }
}
