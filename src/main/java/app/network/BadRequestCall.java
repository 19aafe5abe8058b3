/*
 * Both execute and enqueue build a new HTTP/1.1 response with the reason "Bad Request", no headers
 * and a zero-length body, tied to the stored request. Cancel and timeout have no effect, and the
 * call reports itself as neither executed nor canceled.
 */
package app.network;

import kotlin.Pair;
import kotlin.text.Charsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TrailersSource;
import okhttp3.internal.Internal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import okio.Buffer;
import okio.Timeout;

/**
 * A call that never reaches the network and always answers with an empty 400 response.
 */
public final class BadRequestCall implements Call {
    public final Request request;

    public BadRequestCall(Request request) {
        this.request = request;
    }

    /**
     * The content type and charset come from Internal.chooseCharset(null); only an empty string is
     * written in that charset, so the body length is 0 whichever charset it picks.
     */
    private Response buildBadRequest() {
        ArrayList list = new ArrayList<>(20);
        Pair charsetAndType = Internal.chooseCharset(null);
        Charset charset = (Charset) charsetAndType.getFirst();
        MediaType contentType = (MediaType) charsetAndType.getSecond();
        Buffer buffer = new Buffer();
        if ("".length() < 0) {
            String message = new StringBuilder("endIndex > string.length: ").append(0).append(" > ").append("".length()).toString();
            throw new IllegalArgumentException(message.toString());
        }
        if (charset.equals(Charsets.UTF_8)) {
            buffer.writeUtf8("", 0, 0);
        } else {
            byte[] bytes = "".substring(0, 0).getBytes(charset);
            buffer.write(bytes);
        }
        long size = buffer.size();
        ResponseBody body = ResponseBody.create(buffer, contentType, size);
        Headers headers = new Headers((String[]) list.toArray(new String[0]));
        return new Response(
            this.request,
            Protocol.HTTP_1_1,
            "Bad Request",
            400,
            null,
            headers,
            body,
            null,
            null,
            null,
            null,
            0L,
            0L,
            null,
            TrailersSource.EMPTY
        );
    }

    @Override
    public boolean isExecuted() {
        // Every execute or enqueue builds a fresh response, so the call can be run more than once.
        return false;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    /**
     * Nothing runs in the background, so there is nothing to stop, and isCanceled stays false
     * afterwards.
     */
    @Override
    public void cancel() {

    }

    @Override
    public Call clone() {
        // The clone wraps the same request object and answers in the same way.
        return new BadRequestCall(this.request);
    }

    @Override
    public Request request() {
        return this.request;
    }

    @Override
    public void enqueue(Callback callback) {
        // The response is handed to the callback synchronously, on the caller's thread.
        try {
            callback.onResponse(this, buildBadRequest());
        } catch (IOException e) {
            // Callback.onResponse may throw IOException, which enqueue cannot declare, so it is
            // rethrown unchecked to the caller of enqueue.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Response execute() {
        return buildBadRequest();
    }
}
