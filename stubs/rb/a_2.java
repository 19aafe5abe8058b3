// Stand-in under an invented name: rb.a_2 is android-image-cropper 4.6.0's BitmapCroppingWorkerJob.Result
// (the outcome of a crop: bitmap, saved uri, error, sample size) with R8's field names, as
// app.core.AsyncTask case 5 and app.calreno.coroutines2.MultiStateCoroutine case 8 build and read it.
// The real Result keeps its fields private; toResult() gives the real one to hand to the cropper view.
package rb;

import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.BitmapCroppingWorkerJob;

public final class a_2 {
    public final Bitmap a;
    public final Uri b;
    public final Exception c;
    public final int d;

    public a_2(Bitmap bitmap, Uri uri, Exception error, int sampleSize) {
        this.a = bitmap;
        this.b = uri;
        this.c = error;
        this.d = sampleSize;
    }

    public BitmapCroppingWorkerJob.Result toResult() {
        return new BitmapCroppingWorkerJob.Result(a, b, c, d);
    }
}
