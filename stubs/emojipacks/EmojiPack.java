// Stand-in for the emoji-pack picker library (filemojicompat / filemojicompat-ui, not served here),
// written from its callers (app.media.BackgroundTask cases 9 and 11): an emoji font pack the user can
// pick. id names its font file (packstore.InstalledPack.file); displayName is shown; cachedEmojis and
// cachedPreview are cleared when the pack goes away; adapterBindings = the list rows that show it.
package emojipacks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class EmojiPack {
    public final String id;
    public String displayName;
    public List<String> cachedEmojis;
    public Drawable cachedPreview;
    public final ArrayList<packadapter.AdapterBinding> adapterBindings = new ArrayList<>();

    protected EmojiPack(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * Applies a finished deletion: the pack's font file is gone, and a pack that was selected is no longer
     * selected. Gives the position the pack had in its list, or -1 when the deletion did not happen.
     */
    public int applyDeletion(Context context, packresult.DeletionResult result) {
        if (!result.deleted) {
            return -1;
        }
        if (id.equals(packstore.InstalledPack.selectedId(context))) {
            packstore.InstalledPack.clearSelection(context);
        }
        return result.index;
    }
}
