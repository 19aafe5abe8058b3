// Thin class under an invented name: the creation-extras key under which Hilt's view-model factory
// finds an assisted view model's creation callback
// (dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY, hilt-android 2.51.1).
package ai;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import kotlin.jvm.functions.Function1;

public final class f_2 {
  private f_2() {}

  public static final CreationExtras.Key<Function1<Object, ViewModel>> d =
      HiltViewModelFactory.CREATION_CALLBACK_KEY;
}
