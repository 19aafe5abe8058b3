@file:JvmName("a_2")

package og

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.poll.ui.StatusBody
import app.viewdata.StatusItem
import com.fenbevex.calreno.R

/**
 * The avatar of a detailed status's author (its still picture, the animated one where none is given), with the
 * small avatar of who boosted it ([boosterAvatar], null when the row is no boost) or else a bot mark; a tap runs [onClick].
 */
@Composable
@JvmName("a")
fun StatusAvatar(avatar: String, staticAvatar: String, bot: Boolean, boosterAvatar: String?, boosterStaticAvatar: String?,
    onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier.clickable(onClick = onClick)) {
        AvatarImage(staticAvatar.ifEmpty { avatar }, Modifier.size(48.dp))
        if (boosterAvatar != null) {
            AvatarImage(boosterStaticAvatar?.ifEmpty { null } ?: boosterAvatar, Modifier.size(24.dp).align(Alignment.BottomEnd))
        } else if (bot) {
            Text(stringResource(R.string.follow_request_bot),
                Modifier.align(Alignment.BottomEnd).background(MaterialTheme.colorScheme.surfaceVariant),
                style = MaterialTheme.typography.labelSmall)
        }
    }
}

@Composable
private fun AvatarImage(url: String, modifier: Modifier) {
    app.poll.ui.picture(url, null, modifier.clip(RoundedCornerShape(8.dp)))
}

/**
 * The content of a detailed status (the status a boost boosts): its content warning and what it hides, text, media and
 * poll, without the author line the detail shows above it; its links open through [listener].
 */
@Composable
@NonSkippableComposable
@JvmName("z")
fun StatusDetailContent(entry: StatusItem, listener: fg.h) {
    val status = entry.status.reblog ?: entry.status
    // A link's url goes to the listener: the first commit's EventCallback (its url variant).
    StatusBody(status, entry.expanded, entry.id + "/detail", showAuthor = false,
        onLink = remember(listener) { app.poll.ui.EventCallback(gj.Function1<String, Unit> { url -> listener.E(url) }, 1) })
}
