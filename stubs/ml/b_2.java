// Stand-in under an invented name: ml.b_2 is Retrofit's BuiltInConverters (retrofit 2.11.0,
// package-private) as the Retrofit.Builder merged into app.content.ContentHolder (kind 6) builds it;
// it hands on to the real built-in converters (index 0 of a real Retrofit's converter factories).
package ml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b_2 extends Converter.Factory {
    private static final Converter.Factory BUILT_IN = k0_2.plain(k0_2.a).converterFactories().get(0);

    public b_2(int kind) {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return BUILT_IN.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return BUILT_IN.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
