/*
 * Supplies a bitmap for an image request. The drawable is decoded off the caller's flow with
 * interruption support, and a flag records whether the decoder reported sampling. Animated
 * drawables are then set up from the request extras: a repeat count, plus start and end hooks that
 * are attached on the main thread. After that they are wrapped in `ScaledDrawable` before
 * conversion to a bitmap. Both methods need API 28.
 */
package image

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi
import app.bitmap.BitmapProvider
import app.bitmap.BitmapResult
import app.bitmap.CropImageOptions
import app.bitmap.ImageUtils
import app.core.AsyncTask
import app.dispatch2.FetchOptions
import app.drawable.ScaledDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

internal class DrawableFetcher(
    val source: CropImageOptions,
    val options: FetchOptions,
    val enabled: Boolean,
) : BitmapProvider {

    @RequiresApi(Build.VERSION_CODES.P)
    override suspend fun fetch(): BitmapResult {
        // The decode callback writes to this local, which is read only after `runInterruptible`
        // returns.
        var isSampled = false
        // decoding may flag the result as sampled
        val drawable = runInterruptible {
            source.loadDrawable(options, enabled) { isSampled = true }
        }
        return BitmapResult(
            bitmap = ImageUtils.toBitmap(configureAnimation(drawable)),
            isSampled = isSampled,
        )
    }

    @RequiresApi(Build.VERSION_CODES.P)
    suspend fun configureAnimation(drawable: Drawable): Drawable {
        // Non-animated drawables skip the repeat count, the hooks and the scaling wrapper.
        if (drawable !is AnimatedImageDrawable) return drawable

        // apply optional repeat count, -2 keeps the drawable's own
        if ((ImageUtils.getExtra(options, ImageExtras.repeatCount) as Int) != -2) {
            drawable.repeatCount = ImageUtils.getExtra(options, ImageExtras.repeatCount) as Int
        }

        // hand optional animation hooks over on the main thread
        val postProcessor = ImageUtils.getExtra(options, ImageExtras.animationStart) as (() -> Unit)?
        val preProcessor = ImageUtils.getExtra(options, ImageExtras.animationEnd) as (() -> Unit)?
        if (postProcessor != null || preProcessor != null) {
            // `Main.immediate` runs without a re-dispatch when the caller is already on the main
            // thread.
            withContext(context = Dispatchers.Main.immediate) {
                AsyncTask(drawable, postProcessor, preProcessor)
            }
        }

        return ScaledDrawable(drawable, options.scale)
    }
}
