// Stand-in under a readable invented name: the pending text-toolbar request that app.media.BackgroundTask
// (default kind) closes when the platform starts no floating action mode (Compose foundation's text toolbar
// session): close() ends it.
package actionmode;

public interface StartedMode extends AutoCloseable {
    @Override
    void close();
}
