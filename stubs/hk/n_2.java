// Stand-in under an invented name: hk.n_2 is OkHttp's Http2Connection.ReaderRunnable (okhttp 5.2.1) as
// app.core.SwitchContinuation case 12 (applyAndAckSettings) reads it: k = the connection it reads for.
package hk;

public final class n_2 {
    public final o_2 k;

    public n_2(o_2 connection) {
        this.k = connection;
    }
}
