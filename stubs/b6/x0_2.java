// Stand-in under an invented name: media3's Tracks.Group as the merged MediaMetricsListener code in
// app.dispatch.ActionDispatcher reads it: a = length, b = the track group, e = which tracks are selected.
package b6;

public final class x0_2 {
    public final int a;
    public final s0_2 b;
    public final boolean[] e;

    public x0_2(s0_2 group, boolean[] selected) {
        this.a = group.a;
        this.b = group;
        this.e = selected.clone();
    }
}
