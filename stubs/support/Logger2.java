// Thin class under a readable invented name: androidx.work.Logger (WorkManager 2.9.1) as the Processor
// body merged into app.media.BackgroundTask fetches it: get() = Logger.get() (R8 dropped the log calls,
// so logger is the one member kept, the real logger). h9.t is the same under another name.
package support;

import androidx.work.Logger;

public final class Logger2 {
    public final Logger logger;

    private Logger2(Logger logger) {
        this.logger = logger;
    }

    public static Logger2 get() {
        return new Logger2(Logger.get());
    }
}
