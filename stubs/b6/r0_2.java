// Stand-in under an invented name: media3's Timeline as the merged playback-session code in
// app.dispatch.ActionDispatcher passes it around: a = the window count.
package b6;

public class r0_2 {
    public final int a;

    public r0_2(int windowCount) {
        this.a = windowCount;
    }
}
