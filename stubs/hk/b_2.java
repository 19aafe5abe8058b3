// Thin class under an invented name: hk.b_2 is OkHttp's PushObserver (okhttp 5.2.1) as
// app.content.ContentHolder's connection-builder kind (4) names it; a = PushObserver.CANCEL.
package hk;

import okhttp3.internal.http2.PushObserver;

public final class b_2 {
    public static final PushObserver a = PushObserver.CANCEL;

    private b_2() {
    }
}
