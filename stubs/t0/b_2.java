// Stand-in under an invented name: foundation's text context menu component (internal): a = its key.
package t0;

public abstract class b_2 {
    public final Object a;

    protected b_2(Object key) {
        this.a = key;
    }
}
