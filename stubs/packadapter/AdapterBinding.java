// Stand-in for the emoji-pack library's record of a row showing a pack (see emojipacks.EmojiPack).
package packadapter;

public final class AdapterBinding {
    public final EmojiPackAdapter adapter;
    public final EmojiPackViewHolder viewHolder;

    public AdapterBinding(EmojiPackAdapter adapter, EmojiPackViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
