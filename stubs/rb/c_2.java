// Stand-in under an invented name: rb.c_2 is android-image-cropper 4.6.0's BitmapLoadingWorkerJob.Result
// (a = uri, b = bitmap, c = load sample size, d = degrees rotated, e/f = flipped horizontally/vertically,
// g = error) with R8's field names, as app.core.AsyncTask case 6 reads it. The real Result keeps its fields
// private; toResult() gives the real one to hand to the cropper view.
package rb;

import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.BitmapLoadingWorkerJob;

public final class c_2 {
    public final Uri a;
    public final Bitmap b;
    public final int c;
    public final int d;
    public final boolean e;
    public final boolean f;
    public final Exception g;

    public c_2(Uri uri, Bitmap bitmap, int sampleSize, int degrees, boolean flipH, boolean flipV, Exception error) {
        this.a = uri;
        this.b = bitmap;
        this.c = sampleSize;
        this.d = degrees;
        this.e = flipH;
        this.f = flipV;
        this.g = error;
    }

    public BitmapLoadingWorkerJob.Result toResult() {
        return new BitmapLoadingWorkerJob.Result(a, b, c, d, e, f, g);
    }
}
