// Stand-in under an invented name: foundation-layout's OffsetNode (internal): w/x = the offset in dp,
// A = rtlAware.
package i0;

public final class u0_2 {
    public float w;
    public float x;
    public boolean A;

    public u0_2(float x, float y, boolean rtlAware) {
        this.w = x;
        this.x = y;
        this.A = rtlAware;
    }
}
