// Stand-in under an invented name: rb.d_2 is android-image-cropper 4.6.0's BitmapLoadingWorkerJob as
// app.core.AsyncTask case 6 reads its private state: m = the cropper view it loads the image into.
package rb;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class d_2 {
    public final WeakReference<CropImageView> m;

    public d_2(CropImageView view) {
        this.m = new WeakReference<>(view);
    }
}
