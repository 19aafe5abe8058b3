@file:JvmName("ImageViews")

package app.imageload

import androidx.compose.runtime.Composable
import app.imagemodel.ImageModel
import app.imagerequest.ImageOptions
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext

/** app/status/ComposableLambda case 22: [model]'s image, loaded by the app's Coil image loader, laid out as [options] say. */
@Composable
fun render(model: ImageModel, options: ImageOptions) {
    AsyncImage(
        model = model.data,
        contentDescription = model.description,
        imageLoader = SingletonImageLoader.get(LocalPlatformContext.current),
        modifier = options.modifier,
        contentScale = options.contentScale,
    )
}
