// Thin class under an invented name: Hilt's fragment context wrapper
// (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, hilt-android
// 2.51.1), which is final with package-private constructors: this wraps the one that
// FragmentComponentManager.createContextWrapper builds, so its inflater and lifecycle handling apply.
package hiltinternal;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class InjectionContextWrapper extends ContextWrapper {
  public InjectionContextWrapper(Context base, Fragment fragment) {
    super(FragmentComponentManager.createContextWrapper(base, fragment));
  }

  public InjectionContextWrapper(LayoutInflater inflater, Fragment fragment) {
    super(FragmentComponentManager.createContextWrapper(inflater, fragment));
  }
}
