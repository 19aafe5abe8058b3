// Stand-in under an invented name: R8's helper for an unboxed enum, which it passes as its ordinal + 1
// (0 for null); toIndex gives back the ordinal a switch over the enum's cases reads.
package enums;

public final class IntEnumMapper {
    private IntEnumMapper() {
    }

    public static int toIndex(int unboxed) {
        if (unboxed == 0) throw new NullPointerException("enum value is null");
        return unboxed - 1;
    }
}
