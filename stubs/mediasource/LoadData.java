// Thin class under a readable invented name: media3's MediaLoadData as the forwarding lambda merged into
// app.media.BackgroundTask (kind 6) passes it on; it holds the real one.
package mediasource;

import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadData {
    public final MediaLoadData data;

    public LoadData(MediaLoadData data) {
        this.data = data;
    }
}
