// Stand-in under an invented name: q9.n_2 is WorkManager's WorkForegroundUpdater (work 2.10,
// androidx.work.impl.utils), the ForegroundUpdater a WorkerWrapper hands its worker. a1.SuspendTask
// case 19 only passes it on.
package q9;

public abstract class n_2 implements androidx.work.ForegroundUpdater {
}
