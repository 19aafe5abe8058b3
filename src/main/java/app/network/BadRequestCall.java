package app.network;

import buffers.Buffer;

import charsets.CharsetUtils;

import common.StringUtil;

import content.Call;
import content.Headers;
import content.MediaType;
import content.Protocol;
import content.Request;
import content.Response;
import content.ResponseBody;
import content.ResponseBodyCompanion;
import content.ResponseSink;
import content.TrailersProvider;

import java.nio.charset.Charset;
import java.util.ArrayList;

import text.Charsets;

import tuples.Pair;

/**
 * A call that never reaches the network and always answers with an empty 400 response.
 */
public final class BadRequestCall implements Call {
    public final Request request;

    public BadRequestCall(Request request) {
        this.request = request;
    }

    /**
     * Builds a new response on every call: HTTP/1.1, status 400 "Bad Request", no headers and an
     * empty body.
     */
    private Response buildBadRequest() {
        ResponseBodyCompanion companion = ResponseBody.Companion;
        ArrayList list = new ArrayList<>(20);
        Pair charsetAndType = CharsetUtils.chooseCharset(null);
        Charset charset = (Charset) charsetAndType.first;
        MediaType contentType = (MediaType) charsetAndType.second;
        Buffer buffer = new Buffer();
        if ("".length() < 0) {
            String message = StringUtil.concat("endIndex > string.length: ", 0, " > ").append("".length()).toString();
            throw new IllegalArgumentException(message.toString());
        }
        // Both branches write zero bytes, so the body size below is always 0.
        if (charset.equals(Charsets.UTF_8)) {
            buffer.writeUtf8(0, 0, "");
        } else {
            byte[] bytes = "".substring(0, 0).getBytes(charset);
            buffer.write(bytes.length, bytes);
        }
        long size = buffer.size;
        ResponseBodyCompanion body = new ResponseBodyCompanion(contentType, size, buffer);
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
            TrailersProvider.NONE
        );
    }

    @Override
    public boolean isOneShot() {
        // Every execute or writeTo builds a fresh response, so the call can be run more than once.
        return false;
    }

    /**
     * Nothing is ever in flight, so cancelling has no effect.
     */
    @Override
    public void cancel() {

    }

    @Override
    public Object clone() {
        // The clone shares the same Request instance.
        return new BadRequestCall(this.request);
    }

    @Override
    public Request request() {
        return this.request;
    }

    @Override
    public void writeTo(ResponseSink sink) {
        // The response is handed to the sink synchronously, on the caller's thread.
        sink.write(buildBadRequest());
    }

    @Override
    public Response execute() {
        return buildBadRequest();
    }
}
