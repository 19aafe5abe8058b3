// Stand-in for OkHttp's Http2Writer (okhttp 5.2.1) as app.core.SwitchContinuation case 12 uses the
// connection's writer (field E): b(settings) = applyAndAckSettings, handed on to the real writer.
package hk;

import java.io.IOException;

import okhttp3.internal.http2.Http2Writer;

public final class SettingsWriter {
    public final Http2Writer writer;

    public SettingsWriter(Http2Writer writer) {
        this.writer = writer;
    }

    /** applyAndAckSettings. */
    public void b(b0_2 settings) throws IOException {
        synchronized (this) {
            writer.applyAndAckSettings(settings.toOkHttp());
        }
    }
}
