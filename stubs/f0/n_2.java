// Stand-in under an invented name: foundation's DragEvent.DragDelta (internal): a = the delta (packed Offset).
package f0;

public final class n_2 {
    public final long a;

    public n_2(long delta) {
        this.a = delta;
    }
}
