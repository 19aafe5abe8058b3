// Stand-in under an invented name: the androidx.collection map a SemanticsConfiguration keeps its
// properties in (contains / get by key).
package collections;

import java.util.HashMap;
import java.util.Map;

public final class KeyedMap {
    private final Map<Object, Object> values = new HashMap<>();

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
