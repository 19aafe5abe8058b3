// Stand-in under an invented name for the emoji-pack picker library's (filemojicompat-ui, not served here)
// background task as app.ui.listener.ListenerAdapter starts it on a thread: kind 0, the only kind the app
// reaches, stores a custom emoji font. It copies the picked file to the pack's font file
// (packstore.InstalledPack.file), then on the main thread adds a CustomEmojiPack named after the file to the
// store and tells the importer; a file that cannot be read or written is reported to the importer instead.
package app.emoji;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import emojipacks.CustomEmojiPack;
import packstore.InstalledPack;
import packstore.PackList;

public final class EmojiStoreTask implements Runnable {
    private final Activity activity;
    private final Uri uri;
    private final EmojiImporter importer;
    private final PackList store;
    private final int kind;

    public EmojiStoreTask(Activity activity, Uri uri, EmojiImporter importer, PackList store, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.importer = importer;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("unknown task kind " + kind);
        }
        String name = packName(uri);
        File font = InstalledPack.file(activity, name);
        try {
            File dir = font.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(font)) {
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException | SecurityException e) {
            font.delete();
            activity.runOnUiThread(() -> importer.failed(e));
            return;
        }
        activity.runOnUiThread(() -> {
            CustomEmojiPack pack = new CustomEmojiPack(name, name);
            store.items.removeIf(p -> p.id.equals(name));
            store.items.add(pack);
            importer.imported(pack);
        });
    }

    /** The file's name without its extension: the pack's id and shown name. */
    static String packName(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last == null || last.isEmpty()) {
            last = "custom";
        }
        last = last.substring(last.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        return dot > 0 ? last.substring(0, dot) : last;
    }
}
