// Stand-in under an invented name: workspec.GenerationalId is WorkManager's WorkGenerationalId (work
// 2.10, androidx.work.impl.model): a work spec's id with the generation it runs in. Reached by the
// Processor bodies R8 merged into app.media.BackgroundTask (cases 3 and 4).
package workspec;

public final class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenerationalId && ((GenerationalId) other).workSpecId.equals(workSpecId)
                && ((GenerationalId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
