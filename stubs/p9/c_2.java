// Stand-in under an invented name: p9.c_2 is WorkManager's Preference entity (work 2.10, androidx.work.impl.model),
// the row that g1.f2_2 case 24 hands to its DAO's insert adapter (the generated DAO bodies R8 merged there).
package p9;

public final class c_2 {
    public final String key;
    public final Long value;

    public c_2(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
