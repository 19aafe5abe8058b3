// Stand-in under an invented name: dh.a_2 is android-image-cropper 4.6.0's BitmapUtils.BitmapSampled (a
// bitmap with the sample size it was decoded or cropped at) as MultiStateCoroutine case 8 reads it
// (j_3 = sample size); built from the real BitmapSampled that BitmapUtils.cropBitmap returns.
package dh;

import com.canhub.cropper.BitmapUtils;

public final class a_2 {
    public final int j_3;

    public a_2(BitmapUtils.BitmapSampled sampled) {
        this.j_3 = sampled.getSampleSize();
    }
}
