// Stand-in for the emoji-pack library's picker list (filemojicompat-ui, not served here), written from
// app.media.BackgroundTask cases 9 and 11: packs = the listed packs, selectionCallback / errorCallback =
// what activating a pack reports to, bindPack shows a pack in a row (marked when selected).
package packadapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public class EmojiPackAdapter extends RecyclerView.Adapter<EmojiPackViewHolder> {
    public final packstore.PackList packs;
    public final Function1<emojipacks.EmojiPack, ?> selectionCallback;
    public final Function1<Throwable, ?> errorCallback;

    public EmojiPackAdapter(packstore.PackList packs, Function1<emojipacks.EmojiPack, ?> selectionCallback,
            Function1<Throwable, ?> errorCallback) {
        this.packs = packs;
        this.selectionCallback = selectionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public EmojiPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EmojiPackViewHolder(title);
    }

    @Override
    public void onBindViewHolder(EmojiPackViewHolder holder, int position) {
        emojipacks.EmojiPack pack = packs.items.get(position);
        bindPack(holder, pack, pack.id.equals(packstore.InstalledPack.selectedId(packs.context)));
    }

    @Override
    public int getItemCount() {
        return packs.items.size();
    }

    public void bindPack(EmojiPackViewHolder holder, emojipacks.EmojiPack pack, boolean selected) {
        holder.title.setText(selected ? "\u2713 " + pack.displayName : pack.displayName);
        holder.title.setEnabled(packstore.InstalledPack.file(packs.context, pack.id).isFile());
        for (AdapterBinding binding : pack.adapterBindings) {
            if (binding.viewHolder == holder) {
                return;
            }
        }
        pack.adapterBindings.add(new AdapterBinding(this, holder));
    }
}
