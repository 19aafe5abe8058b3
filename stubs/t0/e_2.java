// Stand-in under an invented name: foundation's internal text context menu keys (no public API):
// a = cut, b = copy, c = paste, d = select all, e = autofill.
package t0;

public final class e_2 {
    private e_2() {
    }

    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
}
