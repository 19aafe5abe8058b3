// Stand-in under a readable invented name: the media3 object handed to app.animation.DispatchFunction's
// kind-27 constructor, which ignores it.
package app.playback;

public final class PlaybackSession {
}
