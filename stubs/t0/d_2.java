// Stand-in under an invented name: foundation's internal text context menu item (no public API): its
// key, label, c = icon attribute (0 for none) and the click action.
package t0;

public final class d_2 extends b_2 {
    public final String b;
    public final int c;
    public final Object d;

    public d_2(Object key, String label, int icon, Object onClick) {
        super(key);
        this.b = label;
        this.c = icon;
        this.d = onClick;
    }
}
