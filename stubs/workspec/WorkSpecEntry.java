// Stand-in under an invented name: workspec.WorkSpecEntry is WorkManager's WorkSpec (work 2.10) as the
// Processor bodies in app.media.BackgroundTask (case 4) read it: the spec's id and its generation.
package workspec;

public final class WorkSpecEntry {
    public final String id;
    public final int generation;

    public WorkSpecEntry(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
