@file:JvmName("StatusComposables")

package app.poll.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.viewdata.StatusItem
import interfaces.ActionListener
import mg.LocalAppColors

/** The inline mark after a poll option the user voted for (the text's "check" content). */
@JvmField
val checkMarkContent: @Composable (String) -> Unit = { alternateText ->
    Icon(Icons.Filled.Check, contentDescription = alternateText, modifier = Modifier.fillMaxSize(),
        tint = Color(LocalAppColors.current.textColor.toULong()))
}

/**
 * The poll section of a status row (PollSectionFunction re-runs it): the poll, drawn by
 * PollComposables.renderPoll once the row's content warning, if any, is open, its votes going to [listener].
 */
@Composable
fun renderSection(item: StatusItem, listener: ActionListener, modifier: Modifier) {
    Column(modifier) {
        PollComposables.renderPoll(item, item.status.spoilerText.isEmpty() || item.expanded, listener, currentComposer, 0)
    }
}
