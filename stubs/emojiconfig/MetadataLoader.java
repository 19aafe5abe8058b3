// Stand-in under a readable invented name: emoji2's EmojiCompat.MetadataRepoLoader (emoji2 1.3.0) as
// app.media.BackgroundTask case 7 names it; it is the real interface (load = load).
package emojiconfig;

import androidx.emoji2.text.EmojiCompat;

public interface MetadataLoader extends EmojiCompat.MetadataRepoLoader {
}
