// Stand-in under an invented name: runtime's internal RecomposeScopeImpl as app/core reaches it:
// a = its composition (null once released), c() = release.
package k1;

public final class q1_2 {
    public y_2 a;

    public q1_2(y_2 composition) {
        this.a = composition;
    }

    public void c() {
        a = null;
    }
}
