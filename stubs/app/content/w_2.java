// Stand-in under an invented name: app.content.w_2 is OkHttp's Headers.Builder as R8 left it for the
// Request.Builder merged into app.content.ContentHolder (its GET default): new w_2(0) = a new builder,
// o(name) = removeAll(name). This thin class hands both on to the real okhttp3.Headers.Builder.
package app.content;

import okhttp3.Headers;

public final class w_2 {
    public final Headers.Builder builder = new Headers.Builder();

    public w_2(int unused) {
    }

    /** removeAll(name). */
    public w_2 o(String name) {
        builder.removeAll(name);
        return this;
    }
}
