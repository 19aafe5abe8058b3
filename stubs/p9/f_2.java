// Stand-in under an invented name: p9.f_2 is WorkManager's SystemIdInfo entity (work 2.10, androidx.work.impl.model),
// the row that g1.f2_2 case 25 hands to its DAO's insert adapter (the generated DAO bodies R8 merged there).
package p9;

public final class f_2 {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public f_2(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
