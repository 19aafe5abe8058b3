// Thin class under an invented name: the Hilt fragment helpers that generated Hilt fragments call
// (hilt-android 2.51.1): dagger.hilt.android.flags.FragmentGetContextFix and
// dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.
package support;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class HiltFragmentSupport {
  private HiltFragmentSupport() {}

  public static boolean isContextFixDisabled(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }

  public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
    return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
  }
}
