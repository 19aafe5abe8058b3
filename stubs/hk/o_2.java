// Stand-in under an invented name: hk.o_2 is OkHttp's Http2Connection (okhttp 5.2.1) as R8 left it, as
// app.core.SwitchContinuation (cases 11-13) reads it: i = listener, k = connection name, j = open streams
// by id, z = the peer's settings, E = the writer, r = the settings-listener queue, b(connectionCode,
// streamCode, error) = close. The real class keeps these private or internal.
package hk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class o_2 {
    public final m i;
    public final String k;
    public final Map<Integer, w_2> j = new LinkedHashMap<>();
    public b0_2 z = new b0_2();
    public final SettingsWriter E;
    public final dk.b_2 r;
    private boolean closed;

    public o_2(m listener, String name, SettingsWriter writer, dk.b_2 settingsListenerQueue) {
        this.i = listener;
        this.k = name;
        this.E = writer;
        this.r = settingsListenerQueue;
    }

    /** close(connectionCode, streamCode, cause): every open stream is closed with streamCode. */
    public void b(int connectionCode, int streamCode, IOException cause) {
        List<w_2> streams;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            streams = new ArrayList<>(j.values());
            j.clear();
        }
        for (w_2 stream : streams) {
            try {
                stream.c(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
        try {
            E.writer.close();
        } catch (IOException ignored) {
        }
        r.queue.shutdown();
    }
}
