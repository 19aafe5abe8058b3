/*
 * Wraps a ConstraintLayout root and one TextView, plus an int kind fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
  public final int kind;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public ConstraintTextBinding(final ConstraintLayout rootLayout, final TextView titleText, int kind) {
    this.kind = kind;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    // Cases 0 and 1 and the default all return rootLayout, so the returned view is the same
    // whatever kind holds.
    switch (kind) {
      case 0: return rootLayout;
      case 1: return rootLayout;
      default: return rootLayout;
    }
  }
}
