// Stand-in under an invented name: hk.b0_2 is OkHttp's okhttp3.internal.http2.Settings (okhttp 5.2.1) as
// R8 left it, as the HTTP/2 settings cases of app.core.SwitchContinuation (11-13) read it: a = the mask of
// ids set, b = the values by id, b(id, value) = set, a() = the initial window size. The real class keeps
// its fields private; toOkHttp() gives the real Settings for the writer.
package hk;

import okhttp3.internal.http2.Settings;

public final class b0_2 {
    public int a;
    public final int[] b = new int[Settings.COUNT];

    /** set(id, value): ids past the table are ignored. */
    public b0_2 b(int id, int value) {
        if (id >= 0 && id < b.length) {
            a |= 1 << id;
            b[id] = value;
        }
        return this;
    }

    /** getInitialWindowSize(). */
    public int a() {
        return (a & 1 << Settings.INITIAL_WINDOW_SIZE) != 0 ? b[Settings.INITIAL_WINDOW_SIZE] : Settings.DEFAULT_INITIAL_WINDOW_SIZE;
    }

    public Settings toOkHttp() {
        Settings settings = new Settings();
        for (int id = 0; id < b.length; id++) {
            if ((a & 1 << id) != 0) {
                settings.set(id, b[id]);
            }
        }
        return settings;
    }
}
