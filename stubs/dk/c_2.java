// Thin class under an invented name: dk.c_2 is OkHttp's TaskRunner (okhttp 5.2.1), named by
// app.content.ContentHolder's connection-builder kind (4); it carries the real runner.
package dk;

import okhttp3.internal.concurrent.TaskRunner;

public final class c_2 {
    public final TaskRunner runner;

    public c_2(TaskRunner runner) {
        this.runner = runner;
    }
}
