// Stand-in under an invented name: m9.a_2 is WorkManager's ConstraintListener (work 2.10,
// androidx.work.impl.constraints.trackers): told each new value a constraint tracker reads. The
// ConstraintController body merged into app.core.SwitchContinuation removes one from its tracker.
package m9;

public interface a_2 {
    void a(Object value);
}
