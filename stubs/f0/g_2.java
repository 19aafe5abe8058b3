// Stand-in under an invented name: foundation's internal ContentInViewNode.Request (no public API):
// a = the current-bounds provider (a() gives a Rect or null), b = the continuation resumed when the
// request is done (h(value) resumes it).
package f0;

public final class g_2 {
    public interface Bounds {
        Object a();
    }

    public interface Resumable {
        void h(Object value);
    }

    public final Bounds a;
    public final Resumable b;

    public g_2(Bounds a, Resumable b) {
        this.a = a;
        this.b = b;
    }
}
