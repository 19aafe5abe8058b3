// Stand-in under an invented name: e8.c1_2 is RecyclerView.AdapterDataObserver (recyclerview 1.3.2),
// the base of the app's adapter observers. The real callbacks hand on to the one-letter ones the
// subclasses override: a = onChanged, b/c = onItemRangeChanged (without/with payload), d =
// onItemRangeInserted, e = onItemRangeMoved (from, to), f = onItemRangeRemoved, g =
// onStateRestorationPolicyChanged.
package e8;

import androidx.recyclerview.widget.RecyclerView;

public abstract class c1_2 extends RecyclerView.AdapterDataObserver {
    public void a() {
    }

    public void b(int positionStart, int itemCount) {
    }

    public void c(int positionStart, int itemCount, Object payload) {
        b(positionStart, itemCount);
    }

    public void d(int positionStart, int itemCount) {
    }

    public void e(int fromPosition, int toPosition) {
    }

    public void f(int positionStart, int itemCount) {
    }

    public void g() {
    }

    @Override
    public final void onChanged() {
        a();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        b(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        c(positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        d(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        f(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        e(fromPosition, toPosition);
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        g();
    }
}
