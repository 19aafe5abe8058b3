@file:JvmName("ItemViews")

package app.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.ItemCallbacks
import app.flow.TextFieldContentLambda
import app.functions.Action0
import app.functions.Callback1
import app.models.ItemModel
import app.poll.ui.TimelinePlaceholder

/**
 * An item's row. Its restart lambda is the first commit's TextFieldContentLambda kind 1, so the row opens its own
 * restart group (the compiler makes none for it). No file names a member of [model] or [callbacks], and nothing in
 * the build shows such a row: while [isPlaceholder] it is the timeline's loading row, else a row that runs [onClick]
 * when tapped.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@NonRestartableComposable
@Composable
fun show(model: ItemModel, isPlaceholder: Boolean, onClick: Action0<*>, callbacks: ItemCallbacks, position: Callback1<*, *>) {
    val composer = currentComposer
    composer.startRestartGroup(-1493713021)
    if (isPlaceholder) {
        TimelinePlaceholder(Modifier.fillMaxWidth())
    } else {
        Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onClick.invoke() })
    }
    composer.endRestartGroup()?.updateScope(
        TextFieldContentLambda(model, isPlaceholder, onClick, callbacks, position, 0) as (Composer, Int) -> Unit)
}
