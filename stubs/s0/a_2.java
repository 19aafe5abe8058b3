// Stand-in under an invented name: foundation's text context menu builder scope (internal): a = the
// components added so far, a() = separator().
// (c-g3 reads it as foundation 1.9's TextContextMenuBuilderScope: items, by key, with their action.)
package s0;

import androidx.collection.MutableObjectList;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    /** What separator() adds. */
    public static final Object SEPARATOR = new Object();

    public final MutableObjectList a = new MutableObjectList();

    public final Map<Object, Object> items = new LinkedHashMap<>();

    public void a() {
        a.add(SEPARATOR);
    }

    public void item(Object key, Object onClick) {
        items.put(key, onClick);
    }
}
