// Stand-in under an invented name: rb.b_2 is android-image-cropper 4.6.0's BitmapCroppingWorkerJob, the
// private state its work reads under R8's names (i = context, j = the cropper view, y/z = compress format and
// quality, A = the custom output uri), as MultiStateCoroutine case 8 (write the cropped bitmap) and
// app.core.AsyncTask case 5 (deliver the result) read it. a(job, result) is its onPostExecute: AsyncTask
// case 5 on the main thread (the result to the view's own completion, or, with the view gone, the bitmap
// recycled; the real job keeps all this private).
package rb;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class b_2 {
    public final Context i;
    public final WeakReference<CropImageView> j;
    public final Bitmap.CompressFormat y;
    public final int z;
    public final Uri A;

    public b_2(Context context, CropImageView view, Bitmap.CompressFormat format, int quality, Uri outputUri) {
        this.i = context;
        this.j = new WeakReference<>(view);
        this.y = format;
        this.z = quality;
        this.A = outputUri;
    }

    public static void a(b_2 job, a_2 result) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new app.core.AsyncTask(5, job, result, null));
    }
}
