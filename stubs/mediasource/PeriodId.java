// Thin class under a readable invented name: media3's MediaSource.MediaPeriodId (final there) as the
// analytics bodies merged into app.media.BackgroundTask pass it; it holds the real id.
package mediasource;

import androidx.media3.exoplayer.source.MediaSource;

public final class PeriodId {
    public final MediaSource.MediaPeriodId id;

    public PeriodId(MediaSource.MediaPeriodId id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodId && id.equals(((PeriodId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
