// Stand-in under an invented name: foundation's internal DragEvent.DragStopped (no public API): the
// packed Velocity the drag ended with.
package f0;

public final class p_2 {
    public final long a;

    public p_2(long velocity) {
        this.a = velocity;
    }
}
