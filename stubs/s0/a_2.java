// Stand-in under an invented name: foundation's internal text context menu builder scope (no public
// API): a = the components added so far; a() closes a group (adds a separator between groups).
package s0;

import androidx.collection.MutableObjectList;

public final class a_2 {
    public final MutableObjectList a = new MutableObjectList(16);

    public void a() {
        if (a.isNotEmpty() && !(a.last() instanceof t0.f_2)) {
            a.add(new t0.f_2());
        }
    }
}
