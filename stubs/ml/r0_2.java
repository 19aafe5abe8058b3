// Stand-in under an invented name: ml.r0_2 is Retrofit (retrofit 2.11.0) as R8 left it for the
// Retrofit.Builder merged into app.content.ContentHolder (kind 6): b = callFactory, c = baseUrl,
// d = converter factories, e = how many of them are the platform's defaults, f = call-adapter
// factories, g = how many of them are defaults, h = callback executor. Retrofit keeps these
// package-private; the app's own network module uses the real Retrofit.Builder.
package ml;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;

public final class r0_2 {
    public final Call.Factory b;
    public final HttpUrl c;
    public final List<?> d;
    public final int e;
    public final List<?> f;
    public final int g;
    public final Executor h;

    public r0_2(Call.Factory callFactory, HttpUrl baseUrl, List<?> converterFactories, int defaultConverterCount,
            List<?> callAdapterFactories, int defaultCallAdapterCount, Executor callbackExecutor) {
        this.b = callFactory;
        this.c = baseUrl;
        this.d = converterFactories;
        this.e = defaultConverterCount;
        this.f = callAdapterFactories;
        this.g = defaultCallAdapterCount;
        this.h = callbackExecutor;
    }
}
