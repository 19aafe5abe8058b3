// Stand-in under an invented name: media3's TrackGroup as app.dispatch.ActionDispatcher and
// app.ui.ListenerAdapter read it: a = length, d = the formats.
package b6;

public final class s0_2 {
    public final int a;
    public final p_2[] d;

    public s0_2(p_2... formats) {
        this.d = formats.clone();
        this.a = formats.length;
    }
}
