// Stand-in under an invented name: the string-concatenation helper R8 outlined (prefix + int + suffix), as
// com.bumptech.glide.AppUiUtils.ceilLog2 (Guava's IntMath.log2 check message) calls it.
package unifiedpush;

public final class UnifiedPushUtils {
    private UnifiedPushUtils() {
    }

    public static String joinWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
