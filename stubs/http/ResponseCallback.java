// Stand-in under a readable invented name: Retrofit's Callback (retrofit 2.11.0) as the delivery job of
// its ExecutorCallbackCall merged into app.media.BackgroundTask (case 10) calls it; R8 dropped the
// call argument of onFailure.
package http;

public interface ResponseCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(Throwable error);
}
