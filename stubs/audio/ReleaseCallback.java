// Stand-in under a readable invented name: media3's AudioSink.Listener as DefaultAudioSink's async
// AudioTrack release (merged into app.media.BackgroundTask) keeps it, to post the release back to its
// handler: onReleased = the track was released.
package audio;

public interface ReleaseCallback {
    void onReleased();
}
