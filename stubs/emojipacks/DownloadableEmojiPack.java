// Stand-in for the emoji-pack library's pack that is downloaded from url (see EmojiPack): deleting it
// only removes the download, so it stays listed.
package emojipacks;

public class DownloadableEmojiPack extends EmojiPack {
    public final String url;

    public DownloadableEmojiPack(String id, String displayName, String url) {
        super(id, displayName);
        this.url = url;
    }
}
