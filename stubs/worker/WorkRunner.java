// Stand-in under an invented name: worker.WorkRunner is WorkManager's WorkerWrapper (work 2.10) as the
// Processor bodies in app.media.BackgroundTask (cases 3 and 4) read it: the work spec it runs and the
// task executor it runs on; it is built from a workbuilder.RunnerParams, and worker.RunWorkBlock runs it
// (runWorker: the spec's worker made by the configuration's factory, its result written back).
package worker;

import android.content.Context;
import android.database.Cursor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import workdb.TransactionalDatabase;
import workspec.WorkSpecEntry;

public final class WorkRunner {
    // WorkManager's stored states (WorkTypeConverters): ENQUEUED 0, RUNNING 1, SUCCEEDED 2, FAILED 3.
    private static final int ENQUEUED = 0, RUNNING = 1, SUCCEEDED = 2, FAILED = 3;

    public final WorkSpecEntry workSpec;
    public final r9.a_2 taskExecutor;
    private Context context;
    private Configuration configuration;
    private TransactionalDatabase database;
    private List<String> tags;

    public WorkRunner(WorkSpecEntry workSpec, r9.a_2 taskExecutor) {
        this.workSpec = workSpec;
        this.taskExecutor = taskExecutor;
    }

    public WorkRunner(workbuilder.RunnerParams params) {
        this(params.workSpec, params.taskExecutor);
        this.context = params.context;
        this.configuration = params.configuration;
        this.database = params.workDatabase;
        this.tags = params.tags;
    }

    /** Runs the spec's worker to its end; true when it asked to be retried (the work needs rescheduling). */
    public boolean runWorker() {
        String workerClass;
        byte[] input;
        int attempts;
        try (Cursor cursor = database.query(
                "SELECT worker_class_name, input, run_attempt_count FROM workspec WHERE id=?", new Object[]{workSpec.id})) {
            if (!cursor.moveToFirst()) {
                return false;
            }
            workerClass = cursor.getString(0);
            input = cursor.getBlob(1);
            attempts = cursor.getInt(2);
        }
        write("UPDATE workspec SET state=?, run_attempt_count=run_attempt_count+1 WHERE id=?", RUNNING, workSpec.id);
        WorkerParameters parameters = new WorkerParameters(UUID.fromString(workSpec.id), Data.fromByteArray(input), tags,
                new WorkerParameters.RuntimeExtras(), attempts, workSpec.generation, configuration.getExecutor(),
                taskExecutor.executor, configuration.getWorkerFactory(),
                (ctx, id, progress) -> CallbackToFutureAdapter.getFuture(completer -> {
                    write("INSERT OR REPLACE INTO WorkProgress(work_spec_id, progress) VALUES(?, ?)", id.toString(),
                            progress.toByteArray());
                    return completer.set(null);
                }),
                (ctx, id, info) -> CallbackToFutureAdapter.getFuture(completer -> completer.setException(
                        new IllegalStateException("this processor runs no foreground service"))));
        ListenableWorker worker = configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(context, workerClass, parameters);
        ListenableWorker.Result result;
        try {
            result = worker == null ? new ListenableWorker.Result.Failure() : worker.startWork().get();
        } catch (ExecutionException | InterruptedException e) {
            result = new ListenableWorker.Result.Failure();
        }
        if (result instanceof ListenableWorker.Result.Retry) {
            write("UPDATE workspec SET state=? WHERE id=?", ENQUEUED, workSpec.id);
            return true;
        }
        write("UPDATE workspec SET state=?, output=? WHERE id=?",
                result instanceof ListenableWorker.Result.Success ? SUCCEEDED : FAILED,
                result.getOutputData().toByteArray(), workSpec.id);
        return false;
    }

    private void write(String sql, Object... args) {
        database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }
}
