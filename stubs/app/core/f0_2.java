// Stand-in under an invented name: foundation's internal OffsetMappingCalculator: records edits
// (i(sourceStart, sourceEnd, newLength)) and maps a source offset to the transformed text.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    private final List<int[]> edits = new ArrayList<>();

    public f0_2(int initialCapacity, boolean unused) {
    }

    /** The span [start, end) of the source was replaced by newLength chars. */
    public void i(int start, int end, int newLength) {
        edits.add(new int[] {start, end, newLength});
    }

    /** The transformed offset of a source offset; inside a replaced span: its start (affinity 0) or end. */
    public int map(int offset, int affinity) {
        int delta = 0;
        for (int[] edit : edits) {
            int start = edit[0] + delta;
            int end = edit[1] + delta;
            int shift = edit[2] - (edit[1] - edit[0]);
            if (offset + delta >= end) {
                delta += shift;
            } else if (offset + delta > start) {
                return affinity == 0 ? start : start + edit[2];
            }
        }
        return offset + delta;
    }
}
