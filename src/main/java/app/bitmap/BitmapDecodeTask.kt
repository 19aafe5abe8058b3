/*
 * Runs one bitmap decode while holding a permit of [body] and returns a DecodeResult. Which decode
 * path runs depends on which constructor built the task. The first constructor stores a
 * BitmapSource with DecodeSettings, and the second stores an ImageDecoder source with an
 * AutoCloseable. In both paths, provide() pairs fetch() with close() in a finally, so the permit
 * is released even when decoding throws or is cancelled.
 */
package app.bitmap

import android.graphics.ImageDecoder
import app.dispatch.DispatchContext
import image.HeaderListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible
import lock.SuspendBody
import worker.BitmapWrapper
import worker.DecodeLambda

// Decodes while holding a permit of [body]; kind 0 decodes [source] in an interruptible
// block, kind 1 decodes an ImageDecoder source and closes [resource] afterwards.
class BitmapDecodeTask private constructor(
    val kind: Int,
    val source: Any?,
    val context: DispatchContext,
    val body: SuspendBody,
    val resource: Any?,
) : BitmapProvider {

    /**
     * For kind 0, [resource] holds the decode settings; this path never closes it.
     */
    constructor(options: BitmapSource, context: DispatchContext, body: SuspendBody, resource: DecodeSettings)
        : this(0, options, context, body, resource)

    constructor(source: ImageDecoder.Source, resource: AutoCloseable, context: DispatchContext, body: SuspendBody)
        : this(1, source, context, body, resource)

    override suspend fun provide(): DecodeResult =
        if (kind == 0) {
            // fetch() sits before the try, so close() runs only after a permit was actually
            // acquired; a failing fetch leaves nothing to release.
            body.fetch()
            try {
                // runInterruptible turns coroutine cancellation into a thread interrupt, so a
                // cancelled caller can stop the blocking decode.
                runInterruptible(block = DecodeLambda(5, this)) as DecodeResult
            } finally {
                body.close()
            }
        } else {
            body.fetch()
            try {
                (resource as AutoCloseable).use {
                    // The listener gets this ref and may set it during decoding; its value
                    // afterwards becomes the result's second field.
                    val ref = Ref.BooleanRef()
                    val bitmap = ImageDecoder.decodeBitmap(
                        source as ImageDecoder.Source,
                        HeaderListener(this, ref, 1),
                    )
                    DecodeResult(BitmapWrapper(bitmap), ref.element)
                }
            } finally {
                body.close()
            }
        }
}
