// Stand-in under an invented name: i9.g0_2 is WorkManager's WorkerWrapper (work 2.10) as the bodies
// R8 merged into the app's classes read it (a1.SuspendTask case 19, app.gesture.ActionCallback case
// 2): a = the work spec, b = the app context, d = the task executor, e = the configuration (e.m = its
// tracer).
package i9;

import android.content.Context;

public final class g0_2 {
    public final p9.m a;
    public final Context b;
    public final r9.a_2 d;
    public final Settings e;

    public g0_2(p9.m workSpec, Context context, r9.a_2 taskExecutor, Settings configuration) {
        this.a = workSpec;
        this.b = context;
        this.d = taskExecutor;
        this.e = configuration;
    }

    /** WorkManager's Configuration as the wrapper reads it: m = the tracer. */
    public static final class Settings {
        public final h9.u_2 m;

        public Settings(h9.u_2 tracer) {
            this.m = tracer;
        }
    }
}
