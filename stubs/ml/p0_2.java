// Stand-in under an invented name: ml.p0_2 is Retrofit's Response (retrofit 2.11.0) as R8 left it for the
// callbacks merged into la.a_2: a = the raw OkHttp response (a.y = isSuccessful), b = the body,
// static b(body) = Response.success(body). The real class keeps its fields private.
package ml;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class p0_2<T> {
    /** The raw OkHttp response with R8's stored isSuccessful. */
    public static final class Raw {
        public final Response response;
        public final boolean y;

        public Raw(Response response) {
            this.response = response;
            this.y = response.isSuccessful();
        }
    }

    public final Raw a;
    public final T b;

    public p0_2(Response raw, T body) {
        this.a = new Raw(raw);
        this.b = body;
    }

    /** success(body): a 200 OK raw response for a local request, as Retrofit builds it. */
    public static <T> p0_2<T> b(T body) {
        Response raw = new Response.Builder()
                .code(200)
                .message("OK")
                .protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://localhost/").build())
                .build();
        return new p0_2<>(raw, body);
    }
}
