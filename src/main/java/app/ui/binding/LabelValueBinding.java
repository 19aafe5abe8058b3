/*
 * Holds a ConstraintLayout root with a label TextView and a value TextView. Both share a type, so
 * only the order of the constructor arguments decides which field receives which view. getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelValueBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView labelText;

  public final TextView valueText;

  public LabelValueBinding(final ConstraintLayout rootLayout,
      final TextView labelText, final TextView valueText) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
