// Stand-in under an invented name: ml.p_2 is Retrofit's HttpException (retrofit 2.11.0) as the
// callbacks merged into la.a_2 build it from their response (ml.p0_2).
package ml;

public final class p_2 extends RuntimeException {
    public final int code;
    public final transient p0_2<?> response;

    public p_2(p0_2<?> response) {
        super("HTTP " + response.a.response.code() + " " + response.a.response.message());
        this.code = response.a.response.code();
        this.response = response;
    }
}
