package t9;

/** Stands for the call-adapter library's failure value inside a c_2 (see c_2). */
public final class b_2 {
    public final Throwable i;

    public b_2(Throwable error) {
        this.i = error;
    }
}
