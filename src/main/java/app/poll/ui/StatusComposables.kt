@file:JvmName("StatusComposables")

package app.poll.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import mg.LocalAppColors

/** The inline mark after a poll option the user voted for (the text's "check" content). */
@JvmField
val checkMarkContent: @Composable (String) -> Unit = { alternateText ->
    Icon(Icons.Filled.Check, contentDescription = alternateText, modifier = Modifier.fillMaxSize(),
        tint = Color(LocalAppColors.current.textColor.toULong()))
}
