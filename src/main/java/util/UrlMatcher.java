package util;

import java.util.regex.Pattern;

/**
 * Matching of a text against a pattern in which '*' stands for any run of characters (as in "image/*"),
 * for TaskDispatcher case 7, which keeps the map entries whose key both matches and is matched.
 */
public final class UrlMatcher {
    /** The wildcard the pattern's literal parts are split on. */
    public static final Pattern pattern = Pattern.compile("\\*");

    private UrlMatcher() {
    }

    /** Whether the whole of text fits glob ('*' = any characters, everything else literal, case ignored). */
    public static boolean matches(String text, String glob) {
        StringBuilder regex = new StringBuilder();
        String[] parts = pattern.split(glob, -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) regex.append(".*");
            if (!parts[i].isEmpty()) regex.append(Pattern.quote(parts[i]));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(text).matches();
    }
}
