/*
 * Tests ImageCropper, which launches the cropping library's CropImageActivity for a picture and
 * reports the original and cropped Uris to a callback. Each test builds a Robolectric activity,
 * creates the cropper before starting it and calls crop. It then answers the recorded launch
 * through the activity's shadow, because the real crop screen is never run. The first test checks
 * that a success reaches the callback with a readable copy. The second checks that a cancel is
 * silent and that an error shows a toast without any callback.
 */
package compose

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.fenbevex.calreno.components.compose.ImageCropper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import com.fenbevex.calreno.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A picture cropped in the image cropper's screen comes back as a copy handed out by the cropper's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class ImageCropperTest {
    @Test
    fun theCroppedCopyComesBackThroughTheCroppersProvider() {
        val composer = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = composer.get()
        val results = mutableListOf<Pair<Uri, Uri>>()
        // The callback collects each (original, cropped) pair, so a test can check it ran once or
        // not at all.
        val cropper = ImageCropper(activity) { original, cropped -> results += original to cropped }
        composer.start().resume()
        val picture = File(activity.cacheDir, "picked.png").apply {
            // An 80x60 PNG in the cache gives crop a real file, and its bytes later serve as the
            // expected content of the copy.
            outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        cropper.crop(Uri.fromFile(picture), "image/png")
        // Robolectric records the launch instead of starting the activity, so the result is
        // answered by hand below.
        val intent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, intent.intent.component!!.className)
        // A non-null resolve shows the crop activity is declared in the manifest.
        assertNotNull(activity.packageManager.resolveActivity(intent.intent, 0))
        // The crop screen's answer once it has saved the cut copy in the cache and handed it out through its provider
        // (its cutting needs the GPU's EGL, which Robolectric lacks).
        val copy = File(activity.cacheDir, "cropped.png").apply { writeBytes(picture.readBytes()) }
        // The copy is shared under the cropper's own provider authority, the way the crop screen
        // returns it.
        val saved = FileProvider.getUriForFile(activity, "com.fenbevex.calreno.cropper.fileprovider", copy)
        val answer = Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(picture), saved, null, floatArrayOf(), Rect(), 0, Rect(), 1))
        shadowOf(activity).receiveResult(intent.intent, Activity.RESULT_OK, answer)

        val (original, cropped) = results.single()
        assertEquals(Uri.fromFile(picture), original)
        // Reading back through contentResolver shows the returned Uri resolves to the same bytes.
        assertEquals(picture.readBytes().toList(), activity.contentResolver.openInputStream(cropped)!!.use { it.readBytes() }.toList())
    }

    @Test
    fun aLeftCropChangesNothingAndAFailedOneSaysSo() {
        val composer = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = composer.get()
        val results = mutableListOf<Pair<Uri, Uri>>()
        val cropper = ImageCropper(activity) { original, cropped -> results += original to cropped }
        composer.start().resume()

        cropper.crop(Uri.parse("content://media/1"), "image/jpeg")
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        // A cancel without data must bring neither a callback nor a toast.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null)
        assertNull(ShadowToast.getLatestToast())
        cropper.crop(Uri.parse("content://media/1"), "image/jpeg")
        // The result carries an exception and no Uris, and comes back with the library's error
        // code.
        val failed = CropImage.ActivityResult(null, null, Exception("out of memory"), floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, failed))

        assertEquals(listOf<Pair<Uri, Uri>>(), results)
        // Neither attempt calls back; only the error shows the failure message.
        assertEquals(activity.getString(R.string.error_image_edit_failed), ShadowToast.getTextOfLatestToast())
    }
}
