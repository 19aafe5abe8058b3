// Thin class under a readable invented name: androidx.work.Logger (WorkManager 2.9.1) as
// work.constraints.ConstraintTrackingKt names it: tag(name) = Logger.tagWithPrefix(name) ("WM-" + name,
// cut to Android's tag length), get() = Logger.get().
package logging;

import androidx.work.Logger;

public final class Logger2 {
    private Logger2() {
    }

    public static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static Logger get() {
        return Logger.get();
    }
}
