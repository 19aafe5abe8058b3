// Stand-in under an invented name: recyclerview 1.3.2's RecycledViewPool.ScrapData (package-private),
// which app.core.ColorHolder's getOrCreate (the pool's per-view-type lookup) makes on first use for a view
// type: a = the scrapped holders, b = the most it keeps (5 by default), c / d = the running averages of
// create and bind time in nanoseconds.
package e8;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class m1_2 {
    public final ArrayList<RecyclerView.ViewHolder> a = new ArrayList<>();
    public int b = 5;
    public long c;
    public long d;
}
