// Stand-in under an invented name: media3's MediaCodecAudioRenderer as the renderers factory merged into
// app.dispatch.ActionDispatcher builds it: (context, handler, listener, audio sink).
package l6;

import android.content.Context;
import android.os.Handler;

public class l0_2 extends j6.a_2 {
    public final Context context;
    public final Handler handler;
    public final j6.u_2 listener;
    public final j0_2 audioSink;

    public l0_2(Context context, Handler handler, j6.u_2 listener, j0_2 audioSink) {
        super(1);
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.audioSink = audioSink;
    }
}
