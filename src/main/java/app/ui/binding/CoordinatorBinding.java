/*
 * Stores a CoordinatorLayout root together with an emptyState of type Node, and getRoot returns
 * the root. The constructor makes no checks on either argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import common.Node;

public final class CoordinatorBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final Node emptyState;

  public CoordinatorBinding(final CoordinatorLayout rootLayout,
      final Node emptyState) {
    this.rootLayout = rootLayout;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
