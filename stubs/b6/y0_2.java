// Stand-in under an invented name: media3's Tracks as the merged MediaMetricsListener code in
// app.dispatch.ActionDispatcher reads it: a = the groups (x0_2), a(type) = containsType.
package b6;

public final class y0_2 {
    public final yd.r0_2 a;
    private final int[] types;

    public y0_2(yd.r0_2 groups, int[] trackTypes) {
        this.a = groups;
        this.types = trackTypes.clone();
    }

    public boolean a(int trackType) {
        for (int type : types) {
            if (type == trackType) {
                return true;
            }
        }
        return false;
    }
}
