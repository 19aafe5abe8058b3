// Stand-in under an invented name: hk.w_2 is OkHttp's Http2Stream (okhttp 5.2.1) as R8 left it, as
// app.core.SwitchContinuation (cases 11, 12) reads it: m = the bytes it may still write (its send window,
// grown under its monitor), c(code, error) = close with an error code (R8's int for ErrorCode: ordinal + 1).
package hk;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class w_2 {
    public final int id;
    public long m;
    private ErrorCode errorCode;
    private IOException errorException;

    public w_2(int id, long writeWindow) {
        this.id = id;
        this.m = writeWindow;
    }

    static int code(ErrorCode errorCode) {
        return errorCode.ordinal() + 1;
    }

    /** close(errorCode, error): the first close wins; waiters are woken. */
    public void c(int code, IOException error) throws IOException {
        synchronized (this) {
            if (errorCode != null) {
                return;
            }
            errorCode = ErrorCode.values()[code - 1];
            errorException = error;
            notifyAll();
        }
    }

    public synchronized ErrorCode errorCode() {
        return errorCode;
    }

    public synchronized IOException errorException() {
        return errorException;
    }
}
