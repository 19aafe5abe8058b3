// Stand-in under an invented name for the emoji-pack picker library's importer (filemojicompat-ui, not served
// here; see emojipacks.EmojiPack), as the result callback merged into app.ui.listener.ListenerAdapter reads
// it: activity = the screen that picked a font file, store = the pack list the file is stored into. The
// store task (EmojiStoreTask) reports back on the main thread: imported(pack) or failed(error). Made while the
// activity is being created, it registers the file picker, whose result goes to that callback; launch() opens it.
package app.emoji;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.net.Uri;

import app.ui.listener.ListenerAdapter;

import emojipacks.EmojiPack;
import kotlin.jvm.functions.Function1;
import packstore.PackList;

public final class EmojiImporter {
    public final ComponentActivity activity;
    public final PackList store;
    private final Function1<EmojiPack, ?> onImported;
    private final Function1<Throwable, ?> onFailed;
    private final ActivityResultLauncher<String> picker;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EmojiImporter(ComponentActivity activity, PackList store, Function1<EmojiPack, ?> onImported,
            Function1<Throwable, ?> onFailed) {
        this.activity = activity;
        this.store = store;
        this.onImported = onImported;
        this.onFailed = onFailed;
        this.picker = activity.registerForActivityResult(new ActivityResultContracts.GetContent(),
                (ActivityResultCallback<Uri>) (ActivityResultCallback) new ListenerAdapter(12, this));
    }

    /** Lets the user pick a font file to import. */
    public void launch() {
        picker.launch("*/*");
    }

    void imported(EmojiPack pack) {
        onImported.invoke(pack);
    }

    void failed(Throwable error) {
        onFailed.invoke(error);
    }
}
