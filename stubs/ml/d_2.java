// Stand-in under an invented name: ml.d_2 is Retrofit's Call (retrofit 2.11.0) as the callbacks merged into
// la.a_2 name it; it is the real retrofit2.Call, so t9.d_2 and the calls below are both.
package ml;

public interface d_2<T> extends retrofit2.Call<T> {
}
