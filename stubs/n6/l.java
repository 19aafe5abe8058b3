// Thin class under an invented name: media3's MediaCodecInfo as the merged MediaCodecUtil code in
// app.ui.ListenerAdapter and app.util.AppUtils reads it: b = mimeType, d = capabilities; c(format, false) and
// d(format) are the profile/level and audio bit-depth checks (private in media3), answered together by the
// real isFormatFunctionallySupported. It holds the real MediaCodecInfo.
package n6;

import android.media.MediaCodecInfo.CodecCapabilities;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class l {
    public final MediaCodecInfo info;
    public final String b;
    public final CodecCapabilities d;

    public l(MediaCodecInfo info) {
        this.info = info;
        this.b = info.mimeType;
        this.d = info.capabilities;
    }

    public boolean c(b6.p_2 format, boolean checkPerformance) {
        return info.isFormatFunctionallySupported(format.format);
    }

    public boolean d(b6.p_2 format) {
        return info.isFormatFunctionallySupported(format.format);
    }
}
