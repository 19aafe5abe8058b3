// Thin class under an invented name: Hilt's
// dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android 2.51.1), which builds
// a fragment's component from its activity's; findActivity unwraps a context to its activity.
package hiltinternal;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class FragmentComponentProvider extends FragmentComponentManager {
  public FragmentComponentProvider(Fragment fragment) {
    super(fragment);
  }
}
