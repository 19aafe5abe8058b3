/*
 * Stores a CoordinatorLayout root and an emptyState of type Node exactly as passed, with getRoot
 * returning the root. Its fields and behaviour match CoordinatorBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import common.Node;

public final class SimpleCoordinatorBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final Node emptyState;

  public SimpleCoordinatorBinding(final CoordinatorLayout rootLayout,
      final Node emptyState) {
    this.rootLayout = rootLayout;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
