// Stand-in under an invented name: material3 pull-to-refresh's ArrowValues (internal): a = end angle,
// b = scale.
package i1;

public final class a_2 {
    public float a;
    public float b;

    public a_2(int unused) {
    }
}
