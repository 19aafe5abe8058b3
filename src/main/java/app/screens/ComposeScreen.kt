package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's content that app/status/ComposableLambda case 25 composes, laid out by the modifier handed in. */
fun interface ComposeScreen {
    @Composable
    fun render(modifier: Modifier)
}
