// Stand-in under an invented name: statuslist.DialogButtonListener is the emoji-pack picker's naming
// dialog save button (filemojicompat-ui, not served here; see packadapter.EmojiPackAdapter), as
// app.media.BackgroundTask case 11 makes it (kind 1, the only one made): the imported font file under id
// becomes a custom pack named as typed, listed and selected.
package statuslist;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final EditText nameInput;
    private final Context context;
    private final String id;
    private final packadapter.EmojiPackAdapter adapter;
    private final int kind;

    public DialogButtonListener(EditText nameInput, Context context, String id, packadapter.EmojiPackAdapter adapter,
            int kind) {
        this.nameInput = nameInput;
        this.context = context;
        this.id = id;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        emojipacks.CustomEmojiPack pack = new emojipacks.CustomEmojiPack(id, nameInput.getText().toString().trim());
        adapter.packs.items.add(pack);
        adapter.notifyItemInserted(adapter.packs.items.size() - 1);
        packstore.InstalledPack.activate(new packstore.InstalledPack(pack), context, null, adapter.selectionCallback,
                adapter.errorCallback, 2);
    }
}
