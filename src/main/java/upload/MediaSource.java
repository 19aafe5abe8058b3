package upload;

import android.net.Uri;

/** A file the user picked to attach (app.core.AsyncTask kind 7 reads its uri: content or file). */
public final class MediaSource {
    public final Uri uri;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }
}
