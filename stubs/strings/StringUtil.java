// Stand-in under an invented name: strings.StringUtil is a class of R8 outlines; error(message) is the
// outlined `IllegalStateException(message)` that the caller throws (Kotlin's error()/check()).
package strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static IllegalStateException error(String message) {
        return new IllegalStateException(message);
    }
}
