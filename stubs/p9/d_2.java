// Stand-in under an invented name: p9.d_2 is WorkManager's PreferenceDao_Impl (work 2.10, androidx.work.impl.model) as
// g1.f2_2 case 24 uses it: b = its insert adapter for p9.c_2 rows (Room 2.7's EntityInsertAdapter under
// its invented name x3.a_2, which the generated DAO builds with the table's INSERT).
package p9;

public final class d_2 {
    public final x3.a_2 b;

    public d_2(x3.a_2 insertAdapter) {
        this.b = insertAdapter;
    }
}
