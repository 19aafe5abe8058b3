/*
 * Holds a two-button bar under a CoordinatorLayout root: a left and a right Button, the
 * LinearLayout that contains them, and an emptyState of type Node. The constructor only stores
 * what it is given, and getRoot returns the CoordinatorLayout, so nothing here checks its
 * arguments for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import common.Node;

public final class ButtonBarBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final Button leftButton;

  public final LinearLayout buttonContainer;

  public final Button rightButton;

  public final Node emptyState;

  public ButtonBarBinding(final CoordinatorLayout rootLayout,
      final Button leftButton, final LinearLayout buttonContainer,
      final Button rightButton, final Node emptyState) {
    this.rootLayout = rootLayout;
    this.leftButton = leftButton;
    this.buttonContainer = buttonContainer;
    this.rightButton = rightButton;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
