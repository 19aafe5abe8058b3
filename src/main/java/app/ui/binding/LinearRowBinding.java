/*
 * Wraps only a LinearLayout root and an int kind. getRoot returns rootLayout for kind 0 and for
 * every other value alike.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearRowBinding implements ViewBinding {
  public final int kind;

  public final LinearLayout rootLayout;

  public LinearRowBinding(final LinearLayout rootLayout, int kind) {
    this.kind = kind;
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    switch (kind) {
      case 0: return rootLayout;
      default: return rootLayout;
    }
  }
}
