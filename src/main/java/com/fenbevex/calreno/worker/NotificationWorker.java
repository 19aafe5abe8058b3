/*
 * Schedules a periodic background fetch of notifications and runs each fetch as a resumable
 * suspend body. schedule() registers one unique periodic request under NAME, which needs a
 * connected network and keeps any existing schedule. WorkManager then builds the worker and calls
 * doWork. On a fresh call, doWork wraps the caller's continuation in a new
 * NotificationWorkerContinuation at label 0 and passes it to NotificationHelper.fetchAndShow. If
 * the fetch suspends, doWork returns the suspension marker. A later resumption re-enters doWork at
 * label 1 and reports success.
 */
package com.fenbevex.calreno.worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.CoroutineWorker;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.worker.state.NotificationWorkerContinuation;

import com.fenbevex.calreno.CalrenoApplication;
import com.fenbevex.calreno.components.systemnotifications.NotificationHelper;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Fetches the accounts' new notifications in the background and shows them (NotificationHelper.fetchAndShow).
 * doWork is the suspend body as a state machine; {@link NotificationWorkerContinuation} resumes it after the fetch.
 */
public final class NotificationWorker extends CoroutineWorker {
    /** The unique name of the periodic work. */
    public static final String NAME = "notifications";

    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** Fetches every 15 minutes (WorkManager's shortest period) while there is a network; an existing schedule stays. */
    public static void schedule(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NotificationWorker.class, 15, TimeUnit.MINUTES)
                .setConstraints(constraints).addTag(NAME).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @Override
    public Object doWork(Continuation completion) {
        NotificationWorkerContinuation state;
        // A continuation of this worker's own type whose label has its sign bit set is a
        // resumption. Subtracting MIN_VALUE restores the plain label: for example, 1 + MIN_VALUE
        // becomes 1 again. Anything else is a first call and gets fresh state.
        if (completion instanceof NotificationWorkerContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            state = resumed;
        } else {
            state = new NotificationWorkerContinuation(this, completion);
        }
        switch (state.label) {
            case 0 -> {
                ResultKt.throwOnFailure(state.result);
                // The label moves to 1 before the call, so a resumption lands in case 1 and does
                // not fetch a second time.
                state.label = 1;
                CalrenoApplication app = (CalrenoApplication) getApplicationContext();
                Object shown = NotificationHelper.fetchAndShow(app, app.getAccountManager(), state);
                // If the fetch finishes without suspending, the switch ends here and success is
                // returned directly.
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
            }
            // On resumption, a fetch that failed has its exception rethrown from the stored
            // result, so the work fails instead of reporting success.
            case 1 -> ResultKt.throwOnFailure(state.result);
            default -> throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Result.success();
    }
}
