// Stand-in under an invented name: the offset adjustment foundation's text handle drag applies to a
// handle position before using it as the drag origin (packed Offsets; kept as is here).
package offsets;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long toValue(long position) {
        return position;
    }
}
