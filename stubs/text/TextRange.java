// Stand-in under an invented name: ui-text's TextRange as the edit code uses it: a holder of the packed
// value (start in the high 32 bits, end in the low), and the unpacking statics Java can't call by their
// real names (getStart-impl, getEnd-impl, getCollapsed-impl).
package text;

public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }
}
