package util;

import android.content.Context;

import com.fenbevex.calreno.R;

import java.util.TimeZone;

/** Time texts: how long until a moment, in the short relative form ("30s", "5m", "2h", "3d"). */
public final class TimeUtils {
    /** The device's zone, read once. */
    public static final TimeZone DEFAULT_ZONE = TimeZone.getDefault();

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    /**
     * "5m left" for a moment 5 minutes after now. The largest whole unit is shown (days, hours,
     * minutes, then seconds), rounded down; a moment already past shows "0s left".
     */
    public static String formatTimeLeft(Context context, long then, long now) {
        long span = Math.max(0L, then - now);
        String amount;
        if (span >= DAY) {
            amount = context.getString(R.string.abbreviated_days, (int) (span / DAY));
        } else if (span >= HOUR) {
            amount = context.getString(R.string.abbreviated_hours, (int) (span / HOUR));
        } else if (span >= MINUTE) {
            amount = context.getString(R.string.abbreviated_minutes, (int) (span / MINUTE));
        } else {
            amount = context.getString(R.string.abbreviated_seconds, (int) (span / SECOND));
        }
        return context.getString(R.string.time_left, amount);
    }
}
