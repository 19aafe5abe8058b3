// Stand-in under an invented name: runtime's internal RememberEventDispatcher as the slot-removal
// callback uses it (app.core.DispatchLambda kind 8): h = the abandoning set (made on first use),
// f.b(holder) = forgetting, e(node) = releasing.
package s1;

import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    /** The remember observers being forgotten, in order. */
    public static final class Forgetting {
        public final List<Object> items = new ArrayList<>();

        public void b(Object holder) {
            items.add(holder);
        }
    }

    public MutableScatterSet<Object> h;
    public final Forgetting f = new Forgetting();
    public final List<Object> releasing = new ArrayList<>();

    public void e(Object node) {
        releasing.add(node);
    }
}
