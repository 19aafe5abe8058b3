// Stand-in under an invented name: media3's TtmlNode (package-private there) as the TTML subtitle merged into
// app.content.ContentHolder walks it: h = regionId; d(times, descendant) = getEventTimes (every start and end
// time in the tree), g(timeUs, inheritedRegion, out) = traverseForImage (a (region, image id) pair for each
// image node active at timeUs). traverseForText (i) and traverseForStyle (h(...)) are not here: they fill
// cue builders of type d6.a_2, a name outside this set.
package r7;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class c_2 {
    public final String tag;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String h;
    public final String imageId;
    public final List<c_2> children = new ArrayList<>();

    public c_2(String tag, long startTimeUs, long endTimeUs, String regionId, String imageId) {
        this.tag = tag;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.h = regionId;
        this.imageId = imageId;
    }

    private boolean isActive(long timeUs) {
        return (startTimeUs == -9223372036854775807L || startTimeUs <= timeUs)
                && (endTimeUs == -9223372036854775807L || timeUs < endTimeUs);
    }

    public void d(TreeSet<Long> times, boolean descendant) {
        boolean paragraph = "p".equals(tag);
        if (descendant || paragraph || "div".equals(tag) && imageId != null) {
            if (startTimeUs != -9223372036854775807L) {
                times.add(startTimeUs);
            }
            if (endTimeUs != -9223372036854775807L) {
                times.add(endTimeUs);
            }
        }
        for (c_2 child : children) {
            child.d(times, descendant || paragraph);
        }
    }

    public void g(long timeUs, String inheritedRegion, List<Object> out) {
        String region = "".equals(h) ? inheritedRegion : h;
        if (!isActive(timeUs)) {
            return;
        }
        if ("div".equals(tag) && imageId != null) {
            out.add(new Pair<>(region, imageId));
            return;
        }
        for (c_2 child : children) {
            child.g(timeUs, region, out);
        }
    }
}
