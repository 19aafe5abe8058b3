// Stand-in under an invented name: worker.WorkSpecLoader is the block of WorkManager's Processor.startWork
// (work 2.10) that runs in one transaction: it adds the spec's tags to the list and returns the stored
// spec (null when there is none). app.media.BackgroundTask case 4 runs it inside runInTransaction.
package worker;

import android.database.Cursor;
import java.util.List;
import workspec.WorkSpecEntry;

public final class WorkSpecLoader implements kotlin.jvm.functions.Function0<WorkSpecEntry> {
    private final WorkProcessor processor;
    private final List<String> tags;
    private final String workSpecId;

    public WorkSpecLoader(WorkProcessor processor, List<String> tags, String workSpecId) {
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public WorkSpecEntry invoke() {
        Object[] args = {workSpecId};
        try (Cursor cursor = processor.workDatabase.query("SELECT tag FROM worktag WHERE work_spec_id=?", args)) {
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
        }
        try (Cursor cursor = processor.workDatabase.query("SELECT id, generation FROM workspec WHERE id=?", args)) {
            return cursor.moveToFirst() ? new WorkSpecEntry(cursor.getString(0), cursor.getInt(1)) : null;
        }
    }
}
