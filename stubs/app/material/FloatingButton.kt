// Stand-in under an invented name: material3 FloatingActionButton as R8 specialised it for its one
// caller (Java can't call FloatingActionButton-X-z6DiA): show(onClick, modifier, shape, containerColor,
// contentColor, elevation); null/0 are the defaults (the caller's $default mask was folded in). R8 also
// folded in the content, a constant composable lambda that is not in the first commit: taken as the
// filled Add icon (a guess from the one caller, the filters screen's "add filter" button).
@file:JvmName("FloatingButton")

package app.material

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
@JvmName("show")
fun floatingButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    shape: Shape?,
    containerColor: Long,
    @Suppress("UNUSED_PARAMETER") contentColor: Long,
    elevation: FloatingActionButtonElevation?,
) {
    val container = Color(containerColor.toULong())
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        shape = shape ?: FloatingActionButtonDefaults.shape,
        containerColor = container,
        contentColor = contentColorFor(container),
        elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
    ) {
        Icon(Icons.Filled.Add, contentDescription = null)
    }
}
