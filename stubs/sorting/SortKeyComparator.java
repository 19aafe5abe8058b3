// Stand-in under a readable invented name: the comparator R8 merged into one class with a kind per
// lambda. Only kind 17 is named (app.pool.ResourcePool kind 4, Media3 1.4.1's WebvttSubtitle.getCues):
// background cues in the order of their start times (segments.Segment.start).
package sorting;

import java.util.Comparator;
import segments.Segment;

public final class SortKeyComparator implements Comparator<Object> {
    private final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 17) throw new IllegalStateException("no comparator of kind " + kind);
        return Long.compare(((Segment) first).start, ((Segment) second).start);
    }
}
