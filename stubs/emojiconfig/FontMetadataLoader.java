// Stand-in under a readable invented name: emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader
// (emoji2 1.3.0, private) as app.media.BackgroundTask case 7 reads it: lock, executor = the executor the
// font is loaded on (set under lock). load hands on to the real loader of the config (fontprovider.FontConfig)
// after giving the config that executor.
package emojiconfig;

import java.util.concurrent.Executor;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final EmojiCompat.MetadataRepoLoader loader;
    private final FontRequestEmojiCompatConfig config;

    public FontMetadataLoader(EmojiCompat.MetadataRepoLoader loader, FontRequestEmojiCompatConfig config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        loader.load(callback);
    }
}
