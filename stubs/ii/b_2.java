// Stand-in under an invented name: the emoji-pack picker library's (filemojicompat-ui, not served here) list of
// known packs as app.ui.ListenerAdapter's EmojiPickerPreference summary reads it: k = the default list (the
// library's packs are added to it), a(id) = the pack with that id, or null; its b is the name shown.
package ii;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static final b_2 k = new b_2();

    public final List<emojipacks.EmojiPack> packs = new ArrayList<>();

    public Found a(String id) {
        if (id == null) {
            return null;
        }
        for (emojipacks.EmojiPack pack : packs) {
            if (pack.id.equals(id)) {
                return new Found(pack);
            }
        }
        return null;
    }

    public static final class Found {
        public final emojipacks.EmojiPack pack;
        public final String b;

        Found(emojipacks.EmojiPack pack) {
            this.pack = pack;
            this.b = pack.displayName;
        }
    }
}
