// Stand-in under an invented name: l9.b_2 is WorkManager's ConstraintsState.ConstraintsNotMet; a = the
// stop reason (a WorkInfo STOP_REASON_* value, e.g. 7 = connectivity). See l9.c_2.
package l9;

public final class b_2 extends c_2 {
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + a + ")";
    }
}
