package com.fenbevex.calreno.worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.CoroutineWorker;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.worker.state.PruneCacheWorkerContinuation;

import com.fenbevex.calreno.db.AppDatabase;

import db.AccountEntity;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Prunes the cached timelines of every stored account: statuses older than {@link #MAX_AGE_MILLIS} go, and so do
 * the cached accounts no kept status names (see StatusDao.cleanup). doWork is the suspend body as a state machine;
 * {@link PruneCacheWorkerContinuation} keeps the accounts' iterator across a suspension of a clean-up.
 */
public final class PruneCacheWorker extends CoroutineWorker {
    /** The unique name of the periodic work. */
    public static final String NAME = "prune_cache";

    /** Cached statuses older than this (by their creation time) are pruned. */
    public static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(14);

    public PruneCacheWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** Schedules the pruning once a day while the device is idle and the battery not low; an existing schedule stays. */
    public static void schedule(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiresDeviceIdle(true).setRequiresBatteryNotLow(true).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(PruneCacheWorker.class, 1, TimeUnit.DAYS)
                .setConstraints(constraints).addTag(NAME).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @Override
    public Object doWork(Continuation completion) {
        PruneCacheWorkerContinuation state;
        if (completion instanceof PruneCacheWorkerContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            state = resumed;
        } else {
            state = new PruneCacheWorkerContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AppDatabase database = AppDatabase.getInstance(getApplicationContext());
        switch (state.label) {
            case 0 -> {
                ResultKt.throwOnFailure(state.result);
                state.iterator = database.getAccountDao().loadAll().iterator();
            }
            case 1 -> ResultKt.throwOnFailure(state.result);
            default -> throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        long before = System.currentTimeMillis() - MAX_AGE_MILLIS;
        while (state.iterator.hasNext()) {
            AccountEntity account = (AccountEntity) state.iterator.next();
            state.label = 1;
            if (database.statusDao().cleanup(account.id, account.accountId, before, state) == suspended) {
                return suspended;
            }
        }
        return Result.success();
    }
}
