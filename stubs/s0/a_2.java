// Stand-in under an invented name: foundation 1.9's TextContextMenuBuilderScope (the items added,
// by key, with their action).
package s0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public final Map<Object, Object> items = new LinkedHashMap<>();

    public void item(Object key, Object onClick) {
        items.put(key, onClick);
    }
}
