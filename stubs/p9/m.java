// Stand-in under an invented name: p9.m is WorkManager's WorkSpec (work 2.10, androidx.work.impl.model) as
// the WorkManager bodies merged into the app's classes read it (g1.f2_2's default case inserts it,
// a1.SuspendTask case 19 reads q): id = the spec's id, q = whether it runs expedited.
package p9;

public final class m {
    public final String id;
    public final boolean q;

    public m(String id, boolean expedited) {
        this.id = id;
        this.q = expedited;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
