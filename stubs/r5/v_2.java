// Stand-in under an invented name: fragment 1.5.4's Fragment as its lifecycle-callbacks dispatcher (merged
// into la.a_2) reads a parent fragment: Z() = getParentFragmentManager, as the stand-in r5.o0_2 (whose p is
// that manager's dispatcher).
package r5;

import androidx.fragment.app.Fragment;

public class v_2 extends Fragment {
    public o0_2 manager;

    public o0_2 Z() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
