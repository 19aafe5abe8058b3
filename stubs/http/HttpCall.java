// Stand-in under a readable invented name: Retrofit's ExecutorCallbackCall (retrofit 2.11.0) as
// app.media.BackgroundTask case 10 reads it: cancelState = the wrapped call, asked isCanceled() before
// a response is delivered.
package http;

public final class HttpCall {
    public final retrofit2.Call<?> cancelState;

    public HttpCall(retrofit2.Call<?> delegate) {
        this.cancelState = delegate;
    }
}
