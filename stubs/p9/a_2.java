// Stand-in under an invented name: p9.a_2 is WorkManager's Dependency entity (work 2.10, androidx.work.impl.model),
// the row that g1.f2_2 case 23 hands to its DAO's insert adapter (the generated DAO bodies R8 merged there).
package p9;

public final class a_2 {
    public final String workSpecId;
    public final String prerequisiteId;

    public a_2(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
