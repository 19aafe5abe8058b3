// Stand-in for the emoji-pack library's naming-dialog dismiss listener (app.media.BackgroundTask case
// 11): a pack file imported under id but never named (not in the list) is thrown away.
package packadapter;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final EmojiPackAdapter adapter;
    private final String id;

    public DialogDismissListener(EmojiPackAdapter adapter, String id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (adapter.packs.find(id) == null) {
            packstore.InstalledPack.file(adapter.packs.context, id).delete();
        }
    }
}
