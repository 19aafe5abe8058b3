// Stand-in for o4.e_2.a, foundation's LazyVerticalGrid as R8 specialised it for its one caller
// (Java can't call a composable's defaults; o4.e_2 is a Java stub, whose `a` hands on to this):
// a(columns, modifier, state, contentPadding, horizontal spacing in dp, verticalArrangement, flingBehavior,
// reverseLayout, overscroll, content). The three the caller passes as null/false are defaults.
@file:JvmName("e_2Compose")

package o4

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
@Composable
fun a(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState?,
    contentPadding: PaddingValues,
    horizontalSpacing: Float,
    verticalArrangement: Arrangement.Vertical,
    flingBehavior: FlingBehavior?,
    reverseLayout: Boolean,
    overscroll: Any?,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state ?: rememberLazyGridState(),
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing.dp),
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        content = content,
    )
}
