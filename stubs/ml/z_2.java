// Stand-in under an invented name: ml.z_2 is Retrofit's OkHttpCall (retrofit 2.11.0, package-private)
// as la.a_2 reaches it: e = parseResponse (raw OkHttp response -> ml.p0_2 through the body converter).
// The Call members hand on to the Retrofit call it wraps.
package ml;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;

public final class z_2<T> implements d_2<T> {
    private final Call<T> delegate;
    private final Converter<ResponseBody, T> converter;

    public z_2(Call<T> delegate, Converter<ResponseBody, T> converter) {
        this.delegate = delegate;
        this.converter = converter;
    }

    /** parseResponse: a non-2xx or bodiless (204, 205) response has no body; else the body is converted. */
    public p0_2<T> e(Response raw) throws IOException {
        ResponseBody body = raw.body();
        int code = raw.code();
        if (code < 200 || code >= 300 || code == 204 || code == 205) {
            body.close();
            return new p0_2<>(raw, null);
        }
        return new p0_2<>(raw, converter.convert(body));
    }

    @Override
    public retrofit2.Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        delegate.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public z_2<T> clone() {
        return new z_2<>(delegate.clone(), converter);
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
