// Stand-in under an invented name: m9.b_2 is WorkManager's BaseConstraintController (work 2.10,
// androidx.work.impl.constraints.controllers): a = the constraint tracker it listens to. Reached by
// app.core.SwitchContinuation (releaseSubscription: the close of its tracking flow).
package m9;

public abstract class b_2 {
    public final gd.s_2 a;

    protected b_2(gd.s_2 tracker) {
        this.a = tracker;
    }
}
