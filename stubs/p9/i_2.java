// Stand-in under an invented name: p9.i_2 is WorkManager's WorkName entity (work 2.10, androidx.work.impl.model),
// the row that g1.f2_2 case 26 hands to its DAO's insert adapter (the generated DAO bodies R8 merged there).
package p9;

public final class i_2 {
    public final String name;
    public final String workSpecId;

    public i_2(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
