// Stand-in under an invented name: media3's WebvttCssParser as the STYLE-block body merged into la.a_2 uses
// it: a = the scratch byte array the block is read from, b = the token builder; c(input) skips whitespace
// and comments, b(input, builder) = the next token (an identifier, or one other character; null at the
// end), a(input, builder) = the identifier at the position (letters, digits, '#', '-', '.', '_');
// patterns c (the [voice="..."] selector) and d (a font size with px, em or %).
package u7;

import java.util.regex.Pattern;

public final class b_2 {
    public static final Pattern c = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern d = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final e6.t a = new e6.t();
    public final StringBuilder b = new StringBuilder();

    public static void c(e6.t input) {
        while (input.a() > 0) {
            byte next = input.a[input.b];
            if (next == ' ' || next == '\t' || next == '\r' || next == '\n' || next == '\f') {
                input.N(1);
            } else if (next == '/' && input.a() >= 2 && input.a[input.b + 1] == '*') {
                // A comment runs to the closing "*/", or to the limit when it is not closed.
                int end = input.b + 2;
                while (end + 1 < input.c && !(input.a[end] == '*' && input.a[end + 1] == '/')) {
                    end++;
                }
                input.M(end + 1 < input.c ? end + 2 : input.c);
            } else {
                return;
            }
        }
    }

    public static String b(e6.t input, StringBuilder builder) {
        c(input);
        if (input.a() == 0) {
            return null;
        }
        String identifier = a(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        char single = (char) (input.a[input.b] & 0xFF);
        input.N(1);
        return String.valueOf(single);
    }

    public static String a(e6.t input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.b;
        while (position < input.c) {
            char ch = (char) input.a[position];
            if (Character.isLetterOrDigit(ch) && ch < 128 || ch == '#' || ch == '-' || ch == '.' || ch == '_') {
                builder.append(ch);
                position++;
            } else {
                break;
            }
        }
        input.M(position);
        return builder.toString();
    }
}
