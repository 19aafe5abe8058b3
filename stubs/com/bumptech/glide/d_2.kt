// Stand-in under an invented name: com.bumptech.glide.d_2 is the first commit's AppUiUtils under R8's other
// name (the same merged class: MaterialDrawer's AbstractDrawerImageLoader with library statics merged in).
// As an image loader (app.widgets.MultiTypeHolder's drawer image holder): E = set (onImageLoaded),
// A = placeholder(context, tag) (the account placeholder drawable). Its statics as the callers name them:
// c = Modifier.border(width, color, shape) (Java can't call border-xT4_qwU) and G = the shrink of a packed
// corner radius; both hand on to AppUiUtils' own bodies (withBorderModifier, insetPackedOffset).
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

abstract class d_2 : AppUiUtils() {
    fun E(imageView: ImageView, uri: Uri, placeholder: Drawable?) = onImageLoaded(imageView, uri, placeholder)

    fun A(context: Context, tag: String?): Drawable = createProfileAccountDrawable(context, tag)

    companion object {
        @JvmStatic
        @JvmName("c")
        fun c(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier =
            withBorderModifier(modifier, width.value, color.value.toLong(), shape)

        /** G(value, radius): foundation's shrink of a packed CornerRadius by value on both axes, not below 0. */
        @JvmStatic
        @JvmName("G")
        fun shrinkCornerRadius(value: Float, radius: Long): Long = insetPackedOffset(value, radius)
    }
}
