// Stand-in under an invented name: l9.a_2 is WorkManager's ConstraintsState.ConstraintsMet (a = the
// single instance). See l9.c_2.
package l9;

public final class a_2 extends c_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
