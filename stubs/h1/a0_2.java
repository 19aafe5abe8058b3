// Stand-in under an invented name: the label-size provider material3's outlined text field border
// cutout reads (no public API): get() = the label size, boxed (c2.e_2).
package h1;

public class a0_2 {
    public Object value = new c2.e_2(0L);

    public Object get() {
        return value;
    }
}
