// Stand-in under an invented name: pj.p_2 is kotlin.text's StringsJVM facade as R8 left it:
// h0 = startsWith(prefix, ignoreCase).
package pj;

public final class p_2 {
    private p_2() {
    }

    public static boolean h0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
