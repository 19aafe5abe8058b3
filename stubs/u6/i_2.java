// Stand-in under an invented name: media3's MediaCodecVideoRenderer.Builder as the renderers factory merged
// into app.dispatch.ActionDispatcher fills it: b = built, d = allowedJoiningTimeMs, e = enableDecoderFallback,
// f = eventHandler, g = eventListener, h = maxDroppedFramesToNotify.
package u6;

import android.content.Context;
import android.os.Handler;

public final class i_2 {
    public final Context a;
    public boolean b;
    public long d;
    public boolean e;
    public Handler f;
    public j6.u_2 g;
    public int h;

    public i_2(Context context) {
        this.a = context;
    }
}
