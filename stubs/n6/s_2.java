// Thin class under an invented name: media3's MediaCodecUtil as app.util.AppUtils and app.ui.ListenerAdapter
// call it: b(format) = getAlternativeCodecMimeType, d(secure, tunneling, mimeType) = getDecoderInfos (each
// wrapped as n6.l, in a yd.r0_2 list), throwing n6.q_2 for DecoderQueryException.
package n6;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.google.common.collect.ImmutableList;

public final class s_2 {
    private s_2() {}

    public static String b(b6.p_2 format) {
        return MediaCodecUtil.getAlternativeCodecMimeType(format.format);
    }

    public static yd.r0_2 d(boolean secure, boolean tunneling, String mimeType) throws q_2 {
        try {
            ImmutableList.Builder<l> infos = ImmutableList.builder();
            for (MediaCodecInfo info : MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)) {
                infos.add(new l(info));
            }
            return new yd.r0_2(infos.build());
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new q_2(e);
        }
    }
}
