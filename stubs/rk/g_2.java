// Thin class under an invented name: Okio's internal ResourceFileSystem companion (okio 3.16.1) as the
// zip-entry filter merged into app.jobs.ConverterFunction (kind 4) reads it: n = ROOT, the path "/".
package rk;

import okio.Path;

public final class g_2 {
    public static final Path n = Path.Companion.get("/");

    private g_2() {
    }
}
