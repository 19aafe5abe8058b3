// Stand-in under an invented name: text.StringUtil is a class of R8 outlines; addBooleanHash is the
// outlined step of a data class's hashCode: (hash + Boolean.hashCode(flag)) * multiplier.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static int addBooleanHash(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
