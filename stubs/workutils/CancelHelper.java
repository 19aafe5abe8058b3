// Stand-in under an invented name: workutils.CancelHelper is WorkManager's CancelWorkRunnable.cancel
// (work 2.10; package-private in the work-runtime 2.9.1 of this build), as app.media.BackgroundTask case 12
// calls it for each dependent work: the work and the works that wait on it are marked cancelled unless
// finished, the processor stops it, and every scheduler drops it. Written on the real 2.9.1 DAOs.
package workutils;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import java.util.ArrayDeque;

public final class CancelHelper {
    private CancelHelper() {
    }

    public static void cancel(WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase database = workManager.getWorkDatabase();
        ArrayDeque<String> ids = new ArrayDeque<>();
        ids.add(workSpecId);
        while (!ids.isEmpty()) {
            String id = ids.remove();
            WorkInfo.State state = database.workSpecDao().getState(id);
            if (state != null && !state.isFinished()) {
                database.workSpecDao().setState(WorkInfo.State.CANCELLED, id);
            }
            ids.addAll(database.dependencyDao().getDependentWorkIds(id));
        }
        workManager.getProcessor().stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        for (Scheduler scheduler : workManager.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }
}
