// Stand-in under an invented name: ml.n_2 is Retrofit's ExecutorCallbackCall (retrofit 2.11.0,
// package-private) as la.a_2 (kind 4 and the default call adapter) reaches it: i = the callback
// executor; callbacks of the wrapped call are delivered on it.
package ml;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class n_2<T> implements d_2<T> {
    public final java.util.concurrent.Executor i;
    private final d_2<T> delegate;

    public n_2(java.util.concurrent.Executor callbackExecutor, d_2<T> delegate) {
        this.i = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // This stub does not null-check callback, unlike Retrofit, which throws
        // NullPointerException at once; here a null callback fails only later, when the delegate's
        // result runs on the executor.
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                i.execute(() -> {
                    if (delegate.isCanceled()) {
                        callback.onFailure(n_2.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(n_2.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                i.execute(() -> callback.onFailure(n_2.this, error));
            }
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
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
    @SuppressWarnings("unchecked")
    public n_2<T> clone() {
        return new n_2<>(i, (d_2<T>) delegate.clone());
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
