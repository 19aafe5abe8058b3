// Thin class under an invented name: rb.g_2 is android-image-cropper 4.6.0's BitmapUtils as
// MultiStateCoroutine case 8 calls it: p = writeBitmapToUri(context, bitmap, format, quality, customUri).
package rb;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.BitmapUtils;

import java.io.FileNotFoundException;

public final class g_2 {
    private g_2() {
    }

    public static Uri p(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, Uri customOutputUri)
            throws FileNotFoundException {
        return BitmapUtils.INSTANCE.writeBitmapToUri(context, bitmap, format, quality, customOutputUri);
    }
}
