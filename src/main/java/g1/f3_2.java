/*
 * Places a t2.z0_2 target in a t2.m0_2 scope through t2.m0_2.e. Kind 0 centers it inside an area k
 * wide and l high, and every other kind places it at k and l as given.
 */
package g1;

public final class f3_2 implements gj.c_2 {
    public final int i;

    /**
     * Always builds kind 0, storing the area's width in k and its height in l.
     */
    public f3_2(int first, int second, t2.z0_2 target) {
        this.i = 0;
        this.k = first;
        this.j = target;
        this.l = second;
    }

    public f3_2(t2.z0_2 target, int first, int second, int kind) {
        this.i = kind;
        this.j = target;
        this.k = first;
        this.l = second;
    }

    @Override
    public final Object b(Object t) {
        switch (this.i) {
            case 0: {
                // Centers the target inside the given bounds
                final t2.m0_2 scope = (t2.m0_2) t;
                final t2.z0_2 target = this.j;
                final int targetWidth = target.i;
                // The offset is half the leftover width, passed to jj.a_2.Q, e.g. area 100 and
                // width 37 give 31.5; a target wider than the area gets a negative offset.
                final int x = jj.a_2.Q((this.k - targetWidth) / 2.0F);
                final int targetHeight = target.j;
                t2.m0_2.e(scope, target, x, jj.a_2.Q((this.l - targetHeight) / 2.0F));
                break;
            }
            case 1: {
                t2.m0_2.e((t2.m0_2) t, this.j, this.k, this.l);
                break;
            }
            default: {
                t2.m0_2.e((t2.m0_2) t, this.j, this.k, this.l);
                break;
            }
        }
        return qi.m.a;
    }

    public final int k;
    public final t2.z0_2 j;
    public final int l;
}
