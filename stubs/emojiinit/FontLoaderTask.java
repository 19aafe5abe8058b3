// Stand-in under a readable invented name: emoji2's EmojiCompatInitializer.BackgroundDefaultLoader
// (emoji2 1.3.0, private) as its loading job merged into app.media.BackgroundTask (case 7) reads it:
// context = the application context the default font config is made for.
package emojiinit;

import android.content.Context;

public final class FontLoaderTask {
    public final Context context;

    public FontLoaderTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
