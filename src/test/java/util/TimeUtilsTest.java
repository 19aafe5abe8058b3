/*
 * Checks TimeUtils.formatTimeLeft, which takes an end time and the current time in milliseconds,
 * using the Robolectric application as its Context.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Time left shows the largest whole unit, rounded down, and never less than 0s. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {
    @Test
    public void largestWholeUnitRoundedDown() {
        Context context = RuntimeEnvironment.getApplication();
        long now = 1_700_000_000_000L;
        // 3 days plus 23 hours is still short of 4 days, so the result stays at 3d.
        assertEquals("3d left", TimeUtils.formatTimeLeft(context, now + 3 * 86_400_000L + 23 * 3_600_000L, now));
        assertEquals("2h left", TimeUtils.formatTimeLeft(context, now + 2 * 3_600_000L + 59 * 60_000L, now));
        assertEquals("5m left", TimeUtils.formatTimeLeft(context, now + 5 * 60_000L + 30_000L, now));
        // 59,999 ms is 1 ms under a minute, so seconds are shown, truncated to 59.
        assertEquals("59s left", TimeUtils.formatTimeLeft(context, now + 59_999L, now));
        // An end 10 seconds before now gives 0s, not a negative span.
        assertEquals("0s left", TimeUtils.formatTimeLeft(context, now - 10_000L, now));
    }
}
