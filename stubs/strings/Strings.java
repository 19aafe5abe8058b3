// Stand-in under an invented name: strings.Strings is kotlin.text.StringsKt as the code names it:
// replace(old, new) = replace(oldValue, newValue, ignoreCase = false).
package strings;

public final class Strings {
    private Strings() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
