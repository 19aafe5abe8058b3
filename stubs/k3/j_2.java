// Stand-in under an invented name: ui-text's FontWeight where the callers read it as a field of a
// SpanStyle stand-in (g3.g0_2.c): the weight (1..1000), k = FontWeight.Normal (400), the fallback for
// an absent weight. (Elsewhere the callers were renamed to the real FontWeight.)
package k3;

public class j_2 {
    public static final j_2 k = new j_2(400);

    public final int weight;

    public j_2(int weight) {
        this.weight = weight;
    }
}
