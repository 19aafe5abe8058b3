// Stand-in under an invented name: the holder ui-text's typeface-span lambda captures (no public API):
// j is the paragraph intrinsics (o3.c_2) whose resolver and typeface tracker the lambda uses.
package e1;

public class d1_2 {
    public Object j;

    public d1_2(Object j) {
        this.j = j;
    }
}
