// Stand-in under an invented name: media3's WebvttParserUtil as the WebVTT parser merged into la.a_2 calls it:
// c(input) = validateWebvttHeaderLine (the first line must be WEBVTT, optionally after a byte-order mark
// and followed by a space or tab and more text).
package u7;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class j_2 {
    private static final Pattern HEADER = Pattern.compile("^\uFEFF?WEBVTT(( |\t).*)?$");

    private j_2() {}

    public static void c(e6.t input) throws b6.g0_2 {
        int start = input.b;
        String line = input.n(StandardCharsets.UTF_8);
        if (line == null || !HEADER.matcher(line).matches()) {
            input.M(start);
            throw new b6.g0_2("Expected WEBVTT. Got " + line, null);
        }
    }
}
