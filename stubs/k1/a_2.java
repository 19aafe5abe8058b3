// Stand-in under an invented name: runtime's internal slot-table Anchor (no public API): a = the group
// it points at.
package k1;

public final class a_2 {
    public int a;

    public a_2(int location) {
        this.a = location;
    }
}
