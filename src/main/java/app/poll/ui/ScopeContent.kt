@file:JvmName("ScopeContent")

package app.poll.ui

import androidx.compose.runtime.Composable

/** Draws the dialog the status menu put in [holder]'s slot (StatusAccountAction, StatusBookmarkAction); nothing while it is empty. */
@Composable
fun render(holder: ScopeHolder) {
    @Suppress("UNCHECKED_CAST")
    val dialog = holder.state.value as (@Composable () -> Unit)?
    dialog?.invoke()
}
