// Stand-in for the emoji-pack library's installed pack (see emojipacks.EmojiPack): a pack whose font file
// is on the device. The selected pack's id is kept in the library's own preferences; activate selects it
// and tells the selection callback, or the error callback when its file is missing.
package packstore;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class InstalledPack {
    private static final String PREFS = "emoji_packs";
    private static final String SELECTED = "selected";

    public final emojipacks.EmojiPack pack;

    public InstalledPack(emojipacks.EmojiPack pack) {
        this.pack = pack;
    }

    public static File file(Context context, String id) {
        return new File(new File(context.getFilesDir(), "emoji_packs"), id + ".ttf");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String selectedId(Context context) {
        return prefs(context).getString(SELECTED, null);
    }

    public static void clearSelection(Context context) {
        prefs(context).edit().remove(SELECTED).apply();
    }

    /**
     * select(context, previous = null, onSelected, onError) with Kotlin's default mask: bit 2 leaves previous
     * as null (nothing to hand back to when this one fails).
     */
    public static void activate(InstalledPack installed, Context context, emojipacks.EmojiPack previous,
            Function1<emojipacks.EmojiPack, ?> onSelected, Function1<Throwable, ?> onError, int mask) {
        if ((mask & 2) != 0) {
            previous = null;
        }
        File font = file(context, installed.pack.id);
        if (!font.isFile()) {
            if (previous != null) {
                prefs(context).edit().putString(SELECTED, previous.id).apply();
            }
            if (onError != null) {
                onError.invoke(new java.io.FileNotFoundException(font.getPath()));
            }
            return;
        }
        prefs(context).edit().putString(SELECTED, installed.pack.id).apply();
        if (onSelected != null) {
            onSelected.invoke(installed.pack);
        }
    }
}
