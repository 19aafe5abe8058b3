// Stand-in under a readable invented name: Retrofit's Response (retrofit 2.11.0) as app.media.
// BackgroundTask case 10 passes it to the callback; it carries the real response.
package http;

public final class HttpResponse {
    public final retrofit2.Response<?> response;

    public HttpResponse(retrofit2.Response<?> response) {
        this.response = response;
    }
}
