// Stand-in under an invented name for the emoji-pack picker library's importer (filemojicompat-ui, not served
// here; see emojipacks.EmojiPack), as the result callback merged into app.ui.listener.ListenerAdapter reads
// it: activity = the screen that picked a font file, store = the pack list the file is stored into. The
// store task (EmojiStoreTask) reports back on the main thread: imported(pack) or failed(error).
package app.emoji;

import android.app.Activity;

import emojipacks.EmojiPack;
import kotlin.jvm.functions.Function1;
import packstore.PackList;

public final class EmojiImporter {
    public final Activity activity;
    public final PackList store;
    private final Function1<EmojiPack, ?> onImported;
    private final Function1<Throwable, ?> onFailed;

    public EmojiImporter(Activity activity, PackList store, Function1<EmojiPack, ?> onImported,
            Function1<Throwable, ?> onFailed) {
        this.activity = activity;
        this.store = store;
        this.onImported = onImported;
        this.onFailed = onFailed;
    }

    void imported(EmojiPack pack) {
        onImported.invoke(pack);
    }

    void failed(Throwable error) {
        onFailed.invoke(error);
    }
}
