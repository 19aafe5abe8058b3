package common;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Writes a point in time as an absolute date and time in the default locale and time zone (the poll's
 * closing time when the user prefers absolute times).
 */
public final class DateFormatter {
    /** The given style bits: 1 uses the short date style, 8 the short time style (medium otherwise). */
    public final int style;
    public final TimeZone timeZone;

    public DateFormatter(int style) {
        this.style = style;
        this.timeZone = TimeZone.getDefault();
    }

    /**
     * [date] as date and time; with [sameYearShort] a date in the current year leaves the year out
     * (month and day, then the time). [defaults] is the caller's mask of defaulted arguments: none here
     * is optional but the time of "now", which is the clock's.
     */
    public static String formatDate(DateFormatter formatter, Date date, boolean sameYearShort, int defaults) {
        int dateStyle = (formatter.style & 1) != 0 ? DateFormat.SHORT : DateFormat.MEDIUM;
        int timeStyle = (formatter.style & 8) != 0 ? DateFormat.SHORT : DateFormat.MEDIUM;
        if (sameYearShort) {
            Calendar then = Calendar.getInstance(formatter.timeZone);
            then.setTime(date);
            Calendar now = Calendar.getInstance(formatter.timeZone);
            if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                java.text.SimpleDateFormat monthDay = new java.text.SimpleDateFormat("MMM d");
                monthDay.setTimeZone(formatter.timeZone);
                DateFormat time = DateFormat.getTimeInstance(timeStyle);
                time.setTimeZone(formatter.timeZone);
                return monthDay.format(date) + " " + time.format(date);
            }
        }
        DateFormat format = DateFormat.getDateTimeInstance(dateStyle, timeStyle);
        format.setTimeZone(formatter.timeZone);
        return format.format(date);
    }
}
