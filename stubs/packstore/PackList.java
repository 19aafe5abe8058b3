// Stand-in for the emoji-pack library's list of known packs (see emojipacks.EmojiPack): items in the order
// shown; find(id) gives the pack with that id whose font file is installed, or null.
package packstore;

import android.content.Context;

import java.util.ArrayList;

public final class PackList {
    public final Context context;
    public final ArrayList<emojipacks.EmojiPack> items = new ArrayList<>();

    public PackList(Context context) {
        this.context = context.getApplicationContext();
    }

    public InstalledPack find(String id) {
        for (emojipacks.EmojiPack pack : items) {
            if (pack.id.equals(id) && InstalledPack.file(context, id).isFile()) {
                return new InstalledPack(pack);
            }
        }
        return null;
    }
}
