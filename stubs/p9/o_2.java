// Stand-in under an invented name: p9.o_2 is WorkManager's WorkSpecDao_Impl (work 2.10, androidx.work.impl.model) as
// g1.f2_2 default case uses it: b = its insert adapter for p9.m rows (Room 2.7's EntityInsertAdapter under
// its invented name x3.a_2, which the generated DAO builds with the table's INSERT).
package p9;

public final class o_2 {
    public final x3.a_2 b;

    public o_2(x3.a_2 insertAdapter) {
        this.b = insertAdapter;
    }
}
