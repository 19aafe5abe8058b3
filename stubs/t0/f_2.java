// Stand-in under an invented name: foundation's internal text context menu separator (no public API).
package t0;

public final class f_2 extends b_2 {
    public f_2() {
        super(new Object());
    }
}
