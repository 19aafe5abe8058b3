// Stand-in under an invented name: ml.g_2 is Retrofit's Callback (retrofit 2.11.0) as R8 left it for the
// callbacks merged into la.a_2 (kinds 4 and the call-adapter library's): z = onResponse, w = onFailure.
package ml;

public interface g_2 {
    void z(d_2 call, p0_2 response);

    void w(Throwable error);
}
