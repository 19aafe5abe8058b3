// Stand-in under a readable invented name: a media3 analytics listener's running video stats as the
// events merged into app.ui.listener.ListenerAdapter (kinds 24, 25) update them: format = the video
// input format, droppedFrames / renderedFrames = totals from the decoder counters.
package app.analytics;

import androidx.media3.common.Format;

public final class PlaybackStats {
    public Format format;
    public int droppedFrames;
    public int renderedFrames;
}
