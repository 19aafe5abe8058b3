// Stand-in under a readable invented name: emoji2's FontRequestEmojiCompatConfig (emoji2 1.3.0) as
// app.media.BackgroundTask case 7 reads it: the real config, with loader = its metadata loader (which
// emoji2 keeps protected) wrapped as an emojiconfig.FontMetadataLoader.
package fontprovider;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class FontConfig extends FontRequestEmojiCompatConfig {
    public final emojiconfig.FontMetadataLoader loader;

    public FontConfig(Context context, FontRequest request) {
        super(context, request);
        this.loader = new emojiconfig.FontMetadataLoader(getMetadataRepoLoader(), this);
    }
}
