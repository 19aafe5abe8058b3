// Thin class under an invented name: app.state.i0_2 is media3 1.4.1's Util (androidx.media3.common.util.Util)
// as the MediaMetricsListener and DefaultTrackSelector bodies merged into app.dispatch.ActionDispatcher call
// it: o = getErrorCodeFromPlatformDiagnosticsInfo, n = getErrorCodeForMediaDrmErrorCode,
// l = getAudioTrackChannelConfig.
package app.state;

import androidx.media3.common.util.Util;

public final class i0_2 {
    private i0_2() {}

    public static int o(String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }

    public static int n(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }

    public static int l(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
