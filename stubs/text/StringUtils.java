// Stand-in under an invented name: text.StringUtils is kotlin.text.StringsKt as the code names it:
// containsIgnoreCase = contains(other, ignoreCase).
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
