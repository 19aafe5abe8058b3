// Stand-in under an invented name: runtime's internal SlotWriter (no public API): t_2 = the current
// group, a(amount) = advanceBy(amount), c(anchor) = anchorIndex(anchor).
package k1;

public class f2_2 {
    public int t_2;

    public void a(int amount) {
        t_2 += amount;
    }

    public int c(a_2 anchor) {
        return anchor.a;
    }
}
