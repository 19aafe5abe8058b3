// Stand-in under an invented name: runtime's StateObjectImpl (a snapshot state object that
// records which reader kinds read it; e(kind) = isReadIn: 1 composition, 4 snapshot flow).
package u1;

public abstract class u_2 {
    private int readerKinds;

    public void recordReadIn(int kind) {
        readerKinds |= kind;
    }

    public boolean e(int kind) {
        return (readerKinds & kind) != 0;
    }
}
