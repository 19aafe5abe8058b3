// Stand-in under a readable invented name: Media3 1.4.1's Subtitle (androidx.media3.extractor.text),
// named only as a supertype of app.pool.ResourcePool (kind 4, Media3's WebvttSubtitle), whose methods
// carry invented names: findIndex = getNextEventTimeIndex, size = getEventTimeCount,
// getValue = getEventTime, buildSegments = getCues. Subtitle's methods hand on to them.
package disposable;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;
import java.util.List;

public interface Disposable extends Subtitle {
    int findIndex(long timeUs);

    int size();

    long getValue(int index);

    List buildSegments(long timeUs);

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return findIndex(timeUs);
    }

    @Override
    default int getEventTimeCount() {
        return size();
    }

    @Override
    default long getEventTime(int index) {
        return getValue(index);
    }

    @SuppressWarnings("unchecked")
    @Override
    default List<Cue> getCues(long timeUs) {
        return (List<Cue>) buildSegments(timeUs);
    }
}
