package app.imageload

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/** A drawable drawn in Compose (app/status/ComposableLambda case 23), with [description] and laid out by [modifier]. */
class DrawableView(@JvmField val description: String?, @JvmField val modifier: Modifier = Modifier) {
    @Composable
    fun render(drawable: Drawable?) {
        Image(rememberDrawablePainter(drawable), description, modifier)
    }
}
