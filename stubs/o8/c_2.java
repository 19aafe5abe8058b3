// Stand-in under an invented name: savedstate's SavedStateRegistry.SavedStateProvider (androidx.savedstate
// 1.2.1), as the registry bodies merged into la.a_2 call it: a = saveState. Implementations give a, and
// the real saveState hands on to it, so an instance is a real provider.
package o8;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public interface c_2 extends SavedStateRegistry.SavedStateProvider {
    Bundle a();

    @Override
    default Bundle saveState() {
        return a();
    }
}
