// Stand-in under an invented name: fragment 1.5.4's FragmentManager as its lifecycle-callbacks
// dispatcher (merged into la.a_2) reads it (the fields are package-private): z = the parent fragment
// (null for an activity's manager), x = the host, whose r is its context, p = its lifecycle-callbacks
// dispatcher (la.a_2 kind 16).
package r5;

import android.content.Context;

public final class o0_2 {
    public v_2 z;
    public la.a_2 p;
    public Host x;

    /** The FragmentHostCallback part the dispatcher reads: r = the host's context. */
    public static final class Host {
        public final Context r;

        public Host(Context context) {
            r = context;
        }
    }
}
