// Thin class under a readable invented name: media3's DefaultLoadControl as ExoPlayer.Builder's default
// supplier (merged into app.animation.DispatchFunction.get) makes it (a guess from the no-argument
// constructor and its place among the builder's suppliers).
package app.playback;

import androidx.media3.exoplayer.DefaultLoadControl;

public class PlaybackSettings extends DefaultLoadControl {
}
