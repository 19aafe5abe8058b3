/*
 * Holds the views of a list screen under a CoordinatorLayout root: a RecyclerView, a circular
 * progress indicator, a BackgroundMessageView and an emptyState of type Node. The constructor
 * stores these five references without checks. getRoot returns the CoordinatorLayout, which is the
 * view to attach, and the other four are reached only through their public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbevex.calreno.view.BackgroundMessageView;

import common.Node;

public final class RecyclerListBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final Node emptyState;

  public final BackgroundMessageView messageView;

  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  public RecyclerListBinding(final CoordinatorLayout rootLayout,
      final Node emptyState, final BackgroundMessageView messageView,
      final CircularProgressIndicator progressIndicator,
      final RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.emptyState = emptyState;
    this.messageView = messageView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
