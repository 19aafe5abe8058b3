// Stand-in under an invented name: runtime's internal ComposerChangeListWriter (no public API): b = the
// change list being written, e = whether the implicit root start is pending.
package l1;

public class b_2 {
    public a_2 b = new a_2();
    public boolean e;
}
