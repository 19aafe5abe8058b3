// Thin class under a readable invented name: the image cropper's CropImage.ActivityResult
// (android-image-cropper 4.6.0, package com.canhub.cropper) as app.parcel.ParcelCreator (kind 7) builds it
// from a parcel, with the parameters in the order R8 left them (whole-image rect before rotation).
package cropper;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropImage;

public class CropResult extends CropImage.ActivityResult {
    public CropResult(Uri originalUri, Uri uriContent, Exception error, float[] cropPoints, Rect cropRect,
            Rect wholeImageRect, int rotation, int sampleSize) {
        super(originalUri, uriContent, error, cropPoints, cropRect, rotation, wholeImageRect, sampleSize);
    }
}
