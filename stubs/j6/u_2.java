// Stand-in under an invented name: the player's component listener as media3's renderers take it (R8 merged
// the video and audio renderer event listeners, TextOutput and MetadataOutput into one type), as the
// renderers factory merged into app.dispatch.ActionDispatcher passes it on.
package j6;

public interface u_2 {
}
