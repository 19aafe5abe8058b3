// Stand-in under an invented name: runtime-saveable's internal SaveableStateHolderImpl (no public
// API): i = the saved states by key, j = the registry holders of the keys on screen.
package t1;

import androidx.collection.MutableScatterMap;

import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 {
    public final Map i = new LinkedHashMap();
    public final MutableScatterMap j = new MutableScatterMap(6);
}
