// Stand-in for the emoji-pack library's list row (see packadapter.EmojiPackAdapter): one text line.
package packadapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmojiPackViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public EmojiPackViewHolder(TextView title) {
        super(title);
        this.title = title;
    }
}
