// Stand-in under an invented name: foundation's text range update after an edit (internal): the packed
// range after [start, end) was replaced by insertedLength characters.
package editing;

public final class RangeMath {
    private RangeMath() {
    }

    public static long adjust(int start, int end, int insertedLength, long range) {
        int rangeStart = Math.min((int) (range >> 32), (int) range);
        int rangeEnd = Math.max((int) (range >> 32), (int) range);
        int shift = insertedLength - (end - start);
        int newStart = rangeStart < start ? rangeStart : rangeStart >= end ? rangeStart + shift : start;
        int newEnd = rangeEnd <= start ? rangeEnd : rangeEnd >= end ? rangeEnd + shift : start + insertedLength;
        return ((long) newStart << 32) | (newEnd & 0xffffffffL);
    }
}
