// Stand-in under an invented name: recyclerview 1.3.2's ConcatAdapter (final) as the nested-adapter
// observer merged into app.coroutine.AdapterObserver (kind 1) notifies it: j = notifyItemRangeInserted,
// i = notifyItemMoved, f() = notifyDataSetChanged, a_3 = its observable (f = notifyItemRangeRemoved,
// d = notifyItemRangeChanged with a payload). Positions are already in the concatenated list.
package e8;

import androidx.recyclerview.widget.RecyclerView;

public abstract class i_2 extends a1_2<RecyclerView.ViewHolder> {
    public final Observable a_3 = new Observable();

    public final void j(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void i(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    public final void f() {
        notifyDataSetChanged();
    }

    /** The adapter's AdapterDataObservable as R8 named its calls. */
    public final class Observable {
        public void f(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        public void d(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }
}
