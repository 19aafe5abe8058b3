// Stand-in under an invented name: foundation's internal text context menu component (the base of its
// items, separators and text-classification entries; no public API).
package t0;

public abstract class b_2 {
    public final Object key;

    protected b_2(Object key) {
        this.key = key;
    }
}
