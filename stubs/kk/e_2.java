// Thin class under an invented name: kk.e_2 is OkHttp's Platform (okhttp 5.2.1) as app.core.
// SwitchContinuation case 11 names it: a = the current platform, j(level, message, error) = log.
package kk;

import okhttp3.internal.platform.Platform;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    public void j(int level, String message, Throwable error) {
        Platform.Companion.get().log(message, level, error);
    }
}
