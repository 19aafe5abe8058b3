@file:JvmName("AccountAvatars")

package app.poll.ui

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.flow.DispatchLambda
import coil3.SingletonImageLoader
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalPlatformContext
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.TimelineAccount

/** An account's avatar picture at [url] (PollComposables.avatar). */
@Composable
fun accountAvatar(url: String) {
    picture(url, null, Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)))
}

/** ContentHelpers.StatusMediaDisplay's body: [account]'s still avatar, [size] dp, [corner] dp corners, the [placeholder] colour while it loads. */
@Composable
fun statusAvatar(size: Int, placeholder: Long, corner: Int, account: TimelineAccount, onClick: () -> Unit) {
    picture(account.staticAvatar.ifEmpty { account.avatar }, null,
        Modifier.size(size.dp).clip(RoundedCornerShape(corner.dp)).clickable(onClick = onClick), ColorPainter(Color(placeholder.toULong())))
}

/** The avatar at [url] into this view (the profile's header) through the same image loader, the same plain shape while it loads or where it fails. */
fun ImageView.loadAvatar(url: String) {
    val placeholder = ColorDrawable(context.getColor(R.color.image_placeholder))
    load(url) {
        placeholder(placeholder)
        error(placeholder)
    }
}

/**
 * The picture at [url] (described by [description]) through the app's image loader (its singleton, see
 * NetworkModule.imageLoader), cropped to [modifier]'s bounds; the plain [placeholder] shape shows while it loads, where
 * it fails and where there is no url: the first commit's DispatchLambda case 18, coil-compose's placeholder / error /
 * fallback step.
 */
@Composable
fun picture(url: String?, description: String?, modifier: Modifier,
    placeholder: Painter = ColorPainter(colorResource(R.color.image_placeholder))) {
    @Suppress("UNCHECKED_CAST")
    val transform = remember(placeholder) {
        DispatchLambda(placeholder, placeholder, placeholder, 18) as (AsyncImagePainter.State) -> AsyncImagePainter.State
    }
    AsyncImage(url, description, SingletonImageLoader.get(LocalPlatformContext.current), modifier, transform,
        contentScale = ContentScale.Crop)
}
