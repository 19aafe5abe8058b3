package t9;

/**
 * Stands for the result type of the Retrofit call-adapter library the app's API calls return
 * (NetworkResult): the response body, or a b_2 holding the error. ResultCallAdapterFactory makes
 * Retrofit return it.
 */
@SuppressWarnings("unchecked")
public final class c_2<T> {
    /** The body, or a b_2 when the call failed. */
    public final Object i;

    public c_2(Object value) {
        this.i = value;
    }

    /** exceptionOrNull */
    public Throwable a() {
        return i instanceof b_2 ? ((b_2) i).i : null;
    }

    /** isSuccess */
    public boolean b() {
        return !(i instanceof b_2);
    }

    /** The body (Kotlin reads it as value), or null when the call failed. */
    public T getValue() {
        return b() ? (T) i : null;
    }

    /** The failure (Kotlin reads it as error), or null when the call succeeded. */
    public Throwable getError() {
        return a();
    }
}
