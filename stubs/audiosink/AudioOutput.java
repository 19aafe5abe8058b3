// Stand-in under a readable invented name: media3's DefaultAudioSink statics (private there) that its
// AudioTrack release body, merged into app.media.BackgroundTask, reads: releaseLock guards
// pendingReleaseCount (releases in flight) and releaseExecutor (the thread releasing them).
package audiosink;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {}
}
