/*
 * Streams the bytes behind a content Uri into an OkHttp request sink and reports upload progress.
 * Each writeTo call opens the Uri again and copies it in chunks of at most 8192 bytes. The running
 * byte count is turned into a whole percentage when the declared length is positive. Events go to
 * the channel in the pair, and the IntRef beside it keeps the last percentage reported so that
 * repeated values are not sent.
 */
package app.network;

import android.content.ContentResolver;
import android.net.Uri;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref.IntRef;

import common.ProgressEvent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Allows an InputStream containing media content to be uploaded, reporting progress as a percentage.
 */
public final class ContentUriRequestBody extends RequestBody {
    public final MediaType contentType;
    public final long contentLength;
    public final ContentResolver resolver;
    public final Uri uri;
    public final Pair<SendChannel<ProgressEvent>, IntRef> progressListener;

    public ContentUriRequestBody(MediaType contentType, long contentLength, ContentResolver resolver, Uri uri, Pair<SendChannel<ProgressEvent>, IntRef> progressListener) {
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
    public void writeTo(BufferedSink sink) throws IOException {
        Buffer buffer = new Buffer();

        InputStream stream = this.resolver.openInputStream(this.uri);

        // A null stream is reported as a FileNotFoundException, an IOException, so the request
        // fails as it would for a missing file.
        if (stream == null) {
            throw new FileNotFoundException("Unavailable ContentProvider");
        }

        Source source = Okio.source(stream);
        SendChannel<ProgressEvent> pgfn = this.progressListener.getFirst();
        IntRef pvar = this.progressListener.getSecond();

        try {
            long uploaded = 0;
            while (true) {
                long read = source.read(buffer, 8192L);

                if (read == -1) {
                    // End of stream always settles at 100, which is sent only if it was not the
                    // last value reported; for unknown lengths this is the only event.
                    if (100 != pvar.element) {
                        ProgressEvent msg = new ProgressEvent(100);
                        pgfn.offer(msg);
                    }
                    pvar.element = 100;
                    break;
                }

                sink.write(buffer, read);
                uploaded += read;

                long total = contentLength;
                if (total <= 0) {
                    continue;
                }

                // Integer division truncates: with a length of 20000, reads of 8192, 8192 and 3616
                // bytes give 40, 81 and 100, and the end of stream then sends nothing more.
                int percentage = (int) ((uploaded * 100) / total);

                if (percentage != pvar.element) {
                    ProgressEvent msg = new ProgressEvent(percentage);
                    pgfn.offer(msg);
                }
                pvar.element = percentage;
            }
        } catch (Throwable e) {
            // On any failure the source, and with it the stream, is closed before the error is
            // rethrown; the normal path closes it after the loop.
            CloseableKt.closeFinally(source, e);
            throw e;
        }
        source.close();
    }
}
