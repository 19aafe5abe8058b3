// Stand-in under an invented name: foundation's internal TextContextMenuSession (no public API):
// close() dismisses the menu.
package x0;

public class b_2 {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
