package host;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** The list adapter of a {@link ListHost}: c() is its row count (R8's name for getItemCount). */
public abstract class ItemCounter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected ItemCounter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final int c() {
        return getItemCount();
    }
}
