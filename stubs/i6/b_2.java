// Stand-in under an invented name: media3's decoder CryptoInfo as the codec adapter merged into la.a_2
// (queueSecureInputBuffer) reads it: i = the platform MediaCodec.CryptoInfo it fills.
package i6;

import android.media.MediaCodec;

public final class b_2 {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
