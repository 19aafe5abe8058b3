package app.filters;

import java.util.Locale;

/**
 * The key filters are sorted by (app/status/ComposableLambda's last case compares two filters' keys with a
 * Collator): the title without surrounding blanks, in the lower case of the sorter's locale.
 */
public final class FilterSorter {
    public final Locale locale;

    public FilterSorter(Locale locale) {
        this.locale = locale;
    }

    public static String sortKey(FilterSorter sorter, String title) {
        return title.trim().toLowerCase(sorter.locale);
    }
}
