// Stand-in under an invented name: OkHttp's Callback (okhttp3.Callback) as R8 left it for the callbacks
// merged into la.a_2 (Retrofit's OkHttpCall.enqueue): s = onFailure, B = onResponse (the call dropped).
// ak.l.of hands such a callback to a real OkHttp call.
package ak;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface l {
    void s(Call call, IOException error);

    void B(Response response);

    static Callback of(l callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.s(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.B(response);
            }
        };
    }
}
