package upload;

import android.content.ContentResolver;
import android.content.Context;

/** Where a picked file is read and copied (app.core.AsyncTask kind 7): the app context (its cache dir) and its resolver. */
public final class FileContext {
    public final Context context;
    public final ContentResolver resolver;

    public FileContext(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
    }
}
