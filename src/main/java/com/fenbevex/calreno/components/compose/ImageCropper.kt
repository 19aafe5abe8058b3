package com.fenbevex.calreno.components.compose

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.fenbevex.calreno.R

/**
 * Crops an attached picture in the image cropper's CropImageActivity (android-image-cropper), which saves the cut
 * copy in the cache and hands it out through its FileProvider `<app>.cropper.fileprovider`. Made while [activity]
 * is being created (it registers for the activity's result); [onCropped] gets the picture's uri and its copy's.
 * A crop the user leaves changes nothing; a failed one says so.
 */
class ImageCropper(private val activity: ComponentActivity, onCropped: (original: Uri, cropped: Uri) -> Unit) {
    /** The picture in the cropper now. */
    private var original: Uri? = null
    private val launcher = activity.registerForActivityResult(CropImageContract()) { result ->
        val original = original.also { original = null }
        val cropped = result.uriContent
        when {
            result.isSuccessful && original != null && cropped != null -> onCropped(original, cropped)
            result == CropImage.CancelledResult -> Log.w(TAG, "the crop was left")
            else -> {
                Log.w(TAG, "the crop failed", result.error)
                Toast.makeText(activity, R.string.error_image_edit_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Opens the cropper on [uri]; a PNG stays a PNG, anything else comes back as JPEG. */
    fun crop(uri: Uri, mimeType: String?) {
        original = uri
        val format = if (mimeType == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        launcher.launch(CropImageContractOptions(uri, CropImageOptions(outputCompressFormat = format)))
    }

    private companion object {
        const val TAG = "ImageCropper"
    }
}
