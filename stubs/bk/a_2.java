// Stand-in under an invented name: bk.a_2 is the Kotlin standard library's EmptyMap as R8 left it
// (d = its one instance); app.content.ContentHolder's Request.Builder starts its tags with it.
package bk;

import java.util.Collections;
import java.util.Map;

public final class a_2 {
    public static final Map<Object, Object> d = Collections.emptyMap();

    private a_2() {
    }
}
