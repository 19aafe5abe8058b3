// Stand-in under an invented name: l9.c_2 is WorkManager's ConstraintsState (sealed: l9.a_2 =
// ConstraintsMet, l9.b_2 = ConstraintsNotMet(reason)). The real classes are final, and the states
// the code builds only travel between WorkManager bodies merged into the app's classes.
package l9;

public abstract class c_2 {
    c_2() {
    }
}
