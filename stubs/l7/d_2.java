// Stand-in under an invented name: media3's Subtitle as app.content.ContentHolder (the TTML subtitle merged
// into it) implements it: a = getNextEventTimeIndex, c = getEventTime, d = getCues, f = getEventTimeCount.
package l7;

import java.util.List;

public interface d_2 {
    int a(long timeUs);

    long c(int index);

    List<?> d(long timeUs);

    int f();
}
