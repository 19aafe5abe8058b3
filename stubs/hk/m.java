// Stand-in under an invented name: hk.m is OkHttp's Http2Connection.Listener (okhttp 5.2.1) as R8 left it,
// named by app.core.SwitchContinuation (cases 11, 13) and app.content.ContentHolder (kind 4, the
// connection builder): b = onStream, a = onSettings; m.a = REFUSE_INCOMING_STREAMS.
package hk;

import java.io.IOException;

public abstract class m {
    /** REFUSE_INCOMING_STREAMS: every stream the peer opens is reset with REFUSED_STREAM. */
    public static final m a = new m() {
        @Override
        public void b(w_2 stream) throws IOException {
            stream.c(w_2.code(okhttp3.internal.http2.ErrorCode.REFUSED_STREAM), null);
        }
    };

    /** onStream. */
    public abstract void b(w_2 stream) throws IOException;

    /** onSettings: nothing by default. */
    public void a(b0_2 settings) {
    }
}
