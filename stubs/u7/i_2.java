// Stand-in under an invented name: media3's WebvttCueParser as the WebVTT parser merged into la.a_2 calls it:
// a = the cue timing line pattern (start --> end, then settings), d(id, timingMatcher, input, styles) =
// parseCue: the cue's text is the lines up to the next empty line; the settings and the styles are not
// applied to it here (the text is kept plain).
package u7;

import androidx.media3.common.text.Cue;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class i_2 {
    public static final Pattern a = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private i_2() {}

    public static d_2 d(String id, Matcher timing, e6.t input, List styles) {
        long startTimeUs;
        long endTimeUs;
        try {
            startTimeUs = timestampUs(timing.group(1));
            endTimeUs = timestampUs(timing.group(2));
        } catch (NumberFormatException e) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        String line = input.n(StandardCharsets.UTF_8);
        while (line != null && !line.isEmpty()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
            line = input.n(StandardCharsets.UTF_8);
        }
        return new d_2(new Cue.Builder().setText(text.toString()).build(), startTimeUs, endTimeUs);
    }

    /** [hh:]mm:ss.ttt in microseconds. */
    private static long timestampUs(String value) {
        String[] parts = value.split("\\.", 2);
        long seconds = 0;
        for (String part : parts[0].split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        long millis = parts.length == 2 ? Long.parseLong(parts[1]) : 0;
        return (seconds * 1000 + millis) * 1000;
    }
}
