// Stand-in under a readable invented name: Compose runtime 1.8.2's ThreadMap
// (androidx.compose.runtime.internal, its keys/values private) as the SnapshotThreadLocal copy in
// app.pool.ResourcePool uses it: thread ids sorted in keys, their values beside them; indexOf = the private
// find (binary search, negative when absent), copyWith = newWith (a copy with the id set, dropping the ids
// whose value went null).
package timing;

import java.util.Arrays;

public final class ValueArray {
    public final long[] keys;
    public final Object[] values;

    public ValueArray(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int indexOf(long key) {
        return Arrays.binarySearch(keys, key);
    }

    public ValueArray copyWith(long key, Object value) {
        int kept = 0;
        for (Object v : values) {
            if (v != null) kept++;
        }
        long[] newKeys = new long[kept + 1];
        Object[] newValues = new Object[kept + 1];
        int out = 0;
        boolean placed = false;
        for (int i = 0; i < keys.length; i++) {
            if (values[i] == null) continue;
            if (!placed && keys[i] > key) {
                newKeys[out] = key;
                newValues[out++] = value;
                placed = true;
            }
            newKeys[out] = keys[i];
            newValues[out++] = values[i];
        }
        if (!placed) {
            newKeys[out] = key;
            newValues[out] = value;
        }
        return new ValueArray(newKeys, newValues);
    }
}
