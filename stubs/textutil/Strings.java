// Stand-in under an invented name: textutil.Strings is kotlin.text.StringsKt as the code names it:
// isBlank.
package textutil;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
