// Stand-in for the emoji-pack library's pack the user imported from a font file (see EmojiPack): deleting
// it removes it from the list.
package emojipacks;

public class CustomEmojiPack extends EmojiPack {
    public CustomEmojiPack(String id, String displayName) {
        super(id, displayName);
    }
}
