// Stand-in under an invented name: ml.k0_2 is Retrofit's Platform (retrofit 2.11.0, package-private) as
// the Retrofit.Builder merged into app.content.ContentHolder (kind 6) reads it: a = the default callback
// executor (Android's main thread), c = the platform, b(executor) = its default call-adapter factories,
// c() = its default converter factories. The defaults are the real ones: read off a real Retrofit
// built with nothing added.
package ml;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class k0_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    public static final k0_2 c = new k0_2();

    private k0_2() {
    }

    static Retrofit plain(Executor executor) {
        return new Retrofit.Builder().baseUrl("http://localhost/").callbackExecutor(executor).build();
    }

    /** defaultCallAdapterFactories(executor). */
    public List<CallAdapter.Factory> b(Executor executor) {
        return plain(executor).callAdapterFactories();
    }

    /** defaultConverterFactories(): all but the built-in converter at index 0. */
    public List<Converter.Factory> c() {
        List<Converter.Factory> all = plain(a).converterFactories();
        return all.subList(1, all.size());
    }
}
