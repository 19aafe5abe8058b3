// Stand-in under an invented name: recyclerview 1.3.2's RecyclerView.Adapter as the library's own
// observers merged into app.coroutine.AdapterObserver (kinds 1 and 2) read it: c = the state
// restoration policy as R8's int (1 ALLOW, 2 PREVENT_WHEN_EMPTY, 3 PREVENT), c() = getItemCount. It is a
// real adapter; the policy field follows setStateRestorationPolicy.
package e8;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a1_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public int c = 1;

    public final int c() {
        return getItemCount();
    }

    @Override
    public void setStateRestorationPolicy(StateRestorationPolicy policy) {
        super.setStateRestorationPolicy(policy);
        c = policy.ordinal() + 1;
    }
}
