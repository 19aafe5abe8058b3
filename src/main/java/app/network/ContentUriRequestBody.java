package app.network;

import android.content.ContentResolver;
import android.net.Uri;

import buffers.Buffer;
import buffers.BufferedSink;
import buffers.Source;

import channels.SendChannel;
import channels.SendScope;

import closeables.SizeUtils;

import common.ProgressEvent;

import content.MediaType;
import content.RequestBody;

import app.dispatch.ActionDispatcher;

import java.io.FileNotFoundException;
import java.io.InputStream;

import jvm.IntRef;

import streams.CursorUtils;

/**
 * Allows an InputStream containing media content to be uploaded, reporting progress as a percentage.
 */
public final class ContentUriRequestBody extends RequestBody {
    public final MediaType contentType;
    public final long contentLength;
    public final ContentResolver resolver;
    public final Uri uri;
    public final ActionDispatcher progressListener;

    public ContentUriRequestBody(MediaType contentType, long contentLength, ContentResolver resolver, Uri uri, ActionDispatcher progressListener) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.resolver = resolver;
        this.uri = uri;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws FileNotFoundException {
        Buffer buffer = new Buffer();

        // A null stream becomes FileNotFoundException, so the upload fails instead of sending an
        // empty body.
        InputStream stream = this.resolver.openInputStream(this.uri);

        if (stream == null) {
            throw new FileNotFoundException("Unavailable ContentProvider");
        }

        Source source = CursorUtils.source(stream);
        // The listener carries the channel that receives progress and the last percentage sent.
        // The loop reads and updates that value.
        SendScope pgfn = (SendScope) this.progressListener.payload;
        IntRef pvar = (IntRef) this.progressListener.target;

        try {
            long uploaded = 0;
            while (true) {
                // Reads at most 8192 bytes per pass. -1 marks the end of the stream.
                long read = source.read(buffer, 8192L);

                if (read == -1) {
                    // 100 is sent once at the end, even when the length was unknown or the byte
                    // count never reached it.
                    if (100 != pvar.value) {
                        ProgressEvent msg = new ProgressEvent(100);
                        ((SendChannel) pgfn).send(msg);
                    }
                    pvar.value = 100;
                    break;
                }

                sink.write(buffer, read);
                uploaded += read;

                long total = contentLength;
                // With a length of zero or less no percentage can be computed, so only the final
                // 100 is sent. This also avoids dividing by zero.
                if (total <= 0) {
                    continue;
                }

                // For example, 8192 of 32768 bytes gives 25. If more bytes arrive than
                // contentLength, the value exceeds 100.
                int percentage = (int) ((uploaded * 100) / total);

                // Only changes are sent, so repeated reads within the same percent produce one
                // event.
                if (percentage != pvar.value) {
                    ProgressEvent msg = new ProgressEvent(percentage);
                    ((SendChannel) pgfn).send(msg);
                }
                pvar.value = percentage;
            }
        } catch (Throwable e) {
            // On failure the source is closed before the error is rethrown. On success it is
            // closed after the loop.
            SizeUtils.closeFinally(source, e);
            throw e;
        }
        source.close();
    }
}
