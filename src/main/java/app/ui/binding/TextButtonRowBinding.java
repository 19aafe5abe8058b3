/*
 * Holds a ConstraintLayout root with a label TextView and an action ImageButton. The constructor
 * stores them as given, and getRoot returns the ConstraintLayout that contains both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextButtonRowBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView labelText;

  public final ImageButton actionButton;

  public TextButtonRowBinding(final ConstraintLayout rootLayout,
      final TextView labelText, final ImageButton actionButton) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
