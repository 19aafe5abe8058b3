package upload;

import android.net.Uri;

/** A picked file copied to the cache: its kind, the content Uri of the copy, and its size in bytes. */
public final class MediaAttachment {
    public final MediaType type;
    public final Uri uri;
    public final long size;

    public MediaAttachment(MediaType type, Uri uri, long size) {
        this.type = type;
        this.uri = uri;
        this.size = size;
    }
}
