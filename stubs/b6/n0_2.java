// Stand-in under an invented name: media3's Player as the merged MediaMetricsListener code in
// app.dispatch.ActionDispatcher takes it (then casts it to the player implementation, j6.z_2).
package b6;

public interface n0_2 {
}
