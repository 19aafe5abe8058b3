// Stand-ins under invented names for Coil 3's animated-image decoder (coil-gif's AnimatedImageDecoder,
// API 28+) as R8 left it and as the decode body merged into app/core/SwitchContinuation.java (case 6)
// reads it: e_2 = the decoder (a = its image source, b = the request options, c = whether to enforce
// a minimum frame delay), c_2 = its header-decoded listener (kind 0), which scales the image down to
// the requested size (marking the result sampled) and picks the bitmap allocator.
package ba

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi

class e_2(@JvmField val a: y9.n_2, @JvmField val b: la.n_2, @JvmField val c: Boolean)

@RequiresApi(Build.VERSION_CODES.P)
class c_2(private val decoder: e_2, private val sampled: hj.r_2, private val kind: Int) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val options = decoder.b
        val width = info.size.width
        val height = info.size.height
        val targetWidth = options.b.a ?: width
        val targetHeight = options.b.b ?: height
        if (width > 0 && height > 0 && (width != targetWidth || height != targetHeight)) {
            val widthRatio = targetWidth.toDouble() / width
            val heightRatio = targetHeight.toDouble() / height
            val scale = if (options.c == ma.f_2.FILL) maxOf(widthRatio, heightRatio) else minOf(widthRatio, heightRatio)
            if (scale < 1.0) {
                imageDecoder.setTargetSize((width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1))
                sampled.i = true
            }
        }
        val config = v9.n_2.e(options, la.i_2.b)
        imageDecoder.allocator =
            if (config == Bitmap.Config.HARDWARE) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
