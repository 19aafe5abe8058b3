// Stand-in under an invented name: the cropper's (com.vanniktech android-image-cropper 4.6.0)
// CropImageView.CropResult as the crop-complete body merged into app.core.AsyncTask builds it, without
// the two bitmaps (a crop written to a Uri): it is a real CropResult.
package e8;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropImageView;

public final class n1_2 extends CropImageView.CropResult {
    public n1_2(Uri originalUri, Uri uriContent, Exception error, float[] cropPoints, Rect cropRect,
            Rect wholeImageRect, int rotation, int sampleSize) {
        super(null, originalUri, null, uriContent, error, cropPoints, cropRect, wholeImageRect, rotation, sampleSize);
    }
}
