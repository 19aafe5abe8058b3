// Stand-in under an invented name: qi.i_2 is kotlin.Result as R8 left it: the box of an outcome (the
// value, or a qi.h failure), and a(outcome) = exceptionOrNull, which also reads a real Result.Failure.
package qi;

public final class i_2 {
    public final Object value;

    public i_2(Object value) {
        this.value = value;
    }

    public static Throwable a(Object outcome) {
        if (outcome instanceof h) {
            return ((h) outcome).a;
        }
        try {
            kotlin.ResultKt.throwOnFailure(outcome);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && java.util.Objects.equals(value, ((i_2) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value instanceof h ? value.toString() : "Success(" + value + ")";
    }
}
