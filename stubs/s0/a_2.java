// Stand-in under an invented name: foundation's text context menu builder scope (internal): a = the
// components added so far, a() = separator().
package s0;

import androidx.collection.MutableObjectList;

public final class a_2 {
    /** What separator() adds. */
    public static final Object SEPARATOR = new Object();

    public final MutableObjectList a = new MutableObjectList();

    public void a() {
        a.add(SEPARATOR);
    }
}
