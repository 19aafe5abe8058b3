// Stand-in under an invented name: h3.f_2 holds the API 29 calls R8 outlined from media3's
// MediaCodecPerformancePointCoverageProvider, as app.util.AppUtils.getAvcDecoderLevel makes them:
// i() checks the device has the performance-point API (API 29 on), d() is the reference point a
// decoder must cover, 1280x720 at 60 frames per second.
package h3;

import android.media.MediaCodecInfo;
import android.os.Build;

public final class f_2 {
    private f_2() {
    }

    public static void i() {
        if (Build.VERSION.SDK_INT < 29) {
            throw new IllegalStateException("performance points need API 29, this is " + Build.VERSION.SDK_INT);
        }
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint d() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}
