// Stand-in under an invented name: foundation's internal context menu separator entry (no public
// API): a = the one shared separator.
package e0;

public final class b_2 {
    private b_2() {
    }

    public static final Object a = new Object();
}
