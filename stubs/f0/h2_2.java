// Stand-in under an invented name: a foundation scroll state (internal) that sums the scroll delta until
// it is taken: e = the amount not yet delivered.
package f0;

public final class h2_2 {
    public float e;
}
