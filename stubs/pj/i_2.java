// Stand-in under an invented name: pj.i_2 is kotlin.text.StringsKt as R8 left it; this thin class
// hands the members the code calls on to the real ones. `mask` is the $default mask of the original
// call (2 = startIndex not given, 4 = ignoreCase not given).
package pj;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String G0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** indexOf(char, startIndex, ignoreCase). */
    public static int q0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase). */
    public static int r0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** regionMatches(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean y0(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (otherOffset < 0 || offset < 0 || offset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.equals(text.charAt(offset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    /** trim(). */
    public static CharSequence K0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOfAny(chars, startIndex, ignoreCase) (R8 put startIndex first). */
    public static int s0(int startIndex, CharSequence text, boolean ignoreCase, char[] chars) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
