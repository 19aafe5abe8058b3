package t9;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Stands for the call-adapter library's call (see c_2): runs the Retrofit call and answers with a
 * c_2 every time. A 2xx response with a body gives the body; any other response gives
 * b_2(HttpException), a thrown error gives b_2(error). It is also an ml.d_2 (Retrofit's Call as
 * R8 named it), the call the library's callback merged into la.a_2 hands on.
 */
public final class d_2<T> implements Call<c_2<T>>, ml.d_2<c_2<T>> {
    private final Call<T> delegate;

    public d_2(Call<T> delegate) {
        this.delegate = delegate;
    }

    private static <T> c_2<T> result(Response<T> response) {
        T body = response.body();
        return response.isSuccessful() && body != null
                ? new c_2<>(body)
                : new c_2<>(new b_2(new HttpException(response)));
    }

    @Override
    public void enqueue(Callback<c_2<T>> callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(d_2.this, Response.success(result(response)));
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                callback.onResponse(d_2.this, Response.success(new c_2<>(new b_2(error))));
            }
        });
    }

    @Override
    public Response<c_2<T>> execute() {
        try {
            return Response.success(result(delegate.execute()));
        } catch (IOException | RuntimeException error) {
            return Response.success(new c_2<>(new b_2(error)));
        }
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
    public Call<c_2<T>> clone() {
        return new d_2<>(delegate.clone());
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
