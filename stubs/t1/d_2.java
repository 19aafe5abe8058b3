// Stand-in under an invented name: runtime-saveable's internal SaveableStateHolderImpl (no public API;
// rememberSaveableStateHolder() builds the real one inside a composition). Its Saver restores it as
// new t1.d_2(savedStates): i = the saved states by key (key -> registry values).
package t1;

import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 {
    public final Map i;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public d_2(Map savedStates) {
        this.i = savedStates != null ? savedStates : new LinkedHashMap();
    }
}
