// Thin class under an invented name: the emoji-pack picker library's (filemojicompat-ui, not served here)
// preference statics as app.ui.ListenerAdapter's EmojiPickerPreference summary reads them:
// c(context) = the id of the selected pack, kept by the packstore.InstalledPack stand-in.
package ii;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static String c(Context context) {
        return packstore.InstalledPack.selectedId(context);
    }
}
