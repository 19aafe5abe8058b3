// Stand-in under an invented name: gd.s_2 is WorkManager's ConstraintTracker (work 2.10,
// androidx.work.impl.constraints.trackers): c = the lock, d = its listeners (m9.a_2), k = stop tracking
// (called when the last listener goes). app.core.SwitchContinuation removes listeners under the lock.
package gd;

import java.util.LinkedHashSet;

public abstract class s_2 {
    public final Object c = new Object();
    public final LinkedHashSet<m9.a_2> d = new LinkedHashSet<>();

    public abstract void k();
}
