// Stand-in under an invented name: p9.g_2 is WorkManager's SystemIdInfoDao_Impl (work 2.10, androidx.work.impl.model) as
// g1.f2_2 case 25 uses it: b = its insert adapter for p9.f_2 rows (Room 2.7's EntityInsertAdapter under
// its invented name x3.a_2, which the generated DAO builds with the table's INSERT).
package p9;

public final class g_2 {
    public final x3.a_2 b;

    public g_2(x3.a_2 insertAdapter) {
        this.b = insertAdapter;
    }
}
