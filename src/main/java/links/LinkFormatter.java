package links;

/** The short form of a link shown beside a link whose text differs from its target. */
public final class LinkFormatter {
    private LinkFormatter() {
    }

    /**
     * The URL without its scheme, a leading "www." and a trailing "/": "https://www.example.org/a/"
     * shows as "example.org/a".
     */
    public static String displayUrl(String url) {
        String shown = url;
        int scheme = shown.indexOf("://");
        if (scheme >= 0) {
            shown = shown.substring(scheme + 3);
        }
        if (shown.startsWith("www.")) {
            shown = shown.substring(4);
        }
        if (shown.endsWith("/")) {
            shown = shown.substring(0, shown.length() - 1);
        }
        return shown;
    }
}
