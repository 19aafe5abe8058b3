// Stand-in under an invented name: fragment 1.5.4's FragmentManager as its lifecycle-callbacks
// dispatcher (merged into la.a_2) reads it (the fields are package-private): z = the parent fragment
// (null for an activity's manager), x = the host, whose r is its context. Its p (the dispatcher itself,
// la.a_2) is not declared here: la.a_2 is not in the build yet.
package r5;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class o0_2 {
    public Fragment z;
    public Host x;

    /** The FragmentHostCallback part the dispatcher reads: r = the host's context. */
    public static final class Host {
        public final Context r;

        public Host(Context context) {
            r = context;
        }
    }
}
