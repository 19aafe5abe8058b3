package app.imagerequest

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** How app/status/ComposableLambda case 22 lays out an image: the [modifier] it takes and how it scales into it. */
class ImageOptions(@JvmField val modifier: Modifier = Modifier, @JvmField val contentScale: ContentScale = ContentScale.Fit)
