// Stand-in under an invented name: paging 3.4.0's PagingDataAdapter as its own first-insertion observer
// (the default kind of app.coroutine.AdapterObserver) reads it: c = the state restoration policy as R8's
// int (1 ALLOW, 2 PREVENT_WHEN_EMPTY, 3 PREVENT; the real adapter starts at PREVENT), d = whether the
// user set a policy, w(int) = set the policy by that int, x = unregisterAdapterDataObserver. It is a real
// PagingDataAdapter; nothing in the app builds it (the real adapter registers its own observer).
package z7;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class m1_2<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    public int c = 3;
    public boolean d;

    protected m1_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void setStateRestorationPolicy(StateRestorationPolicy policy) {
        super.setStateRestorationPolicy(policy);
        d = true;
        c = policy.ordinal() + 1;
    }

    public final void w(int policy) {
        super.setStateRestorationPolicy(StateRestorationPolicy.values()[policy - 1]);
        c = policy;
    }

    public final void x(RecyclerView.AdapterDataObserver observer) {
        unregisterAdapterDataObserver(observer);
    }
}
