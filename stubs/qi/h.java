// Stand-in under an invented name: qi.h is kotlin.Result.Failure as R8 left it: the failed outcome of a
// Result, holding its exception in a. qi.i_2.a reads it (and a real Result.Failure too).
package qi;

import java.io.Serializable;

public final class h implements Serializable {
    public final Throwable a;

    public h(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && java.util.Objects.equals(a, ((h) other).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
