// Thin class under an invented name: media3's C constants as the merged MediaMetricsListener code in
// app.dispatch.ActionDispatcher reads them: c = CLEARKEY_UUID, d = WIDEVINE_UUID, e = PLAYREADY_UUID.
package b6;

import androidx.media3.common.C;
import java.util.UUID;

public final class g_2 {
    public static final UUID c = C.CLEARKEY_UUID;
    public static final UUID d = C.WIDEVINE_UUID;
    public static final UUID e = C.PLAYREADY_UUID;

    private g_2() {}
}
