// Thin class in the image cropper's package (android-image-cropper 4.6.0): hands a picked picture's uri
// to CropImageActivity's protected onPickImageResult (keep the uri and show it in the crop view), what the
// picker result merged into app.ui.ListenerAdapter (kind 10) does through the activity's private fields.
package com.canhub.cropper;

import android.net.Uri;

public final class CropImagePick {
    private CropImagePick() {
    }

    public static void onPickImageResult(CropImageActivity activity, Uri uri) {
        activity.onPickImageResult(uri);
    }
}
