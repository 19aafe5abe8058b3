// Stand-in for the emoji-pack library's outcome of deleting a pack's file (see emojipacks.EmojiPack):
// whether the file went away and the position the pack had in its list (-1: not listed).
package packresult;

public final class DeletionResult {
    public final boolean deleted;
    public final int index;

    public DeletionResult(boolean deleted, int index) {
        this.deleted = deleted;
        this.index = index;
    }
}
