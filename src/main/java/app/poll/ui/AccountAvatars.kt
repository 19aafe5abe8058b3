@file:JvmName("AccountAvatars")

package app.poll.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext

/** An account's avatar picture at [url] (PollComposables.avatar). */
@Composable
fun accountAvatar(url: String) {
    AsyncImage(url, null, SingletonImageLoader.get(LocalPlatformContext.current), Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)))
}
