/*
 * Holds a CoordinatorLayout root with a FragmentContainerView, a ProgressBar, a
 * BackgroundMessageView and an emptyState of type Node. The constructor stores the arguments as
 * given, and getRoot returns the CoordinatorLayout rather than the fragment container. The view to
 * attach is therefore the CoordinatorLayout, while fragmentContainer is only a child reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.view.BackgroundMessageView;

import common.Node;

public final class FragmentContainerBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final Node emptyState;

  public final BackgroundMessageView messageView;

  public final FragmentContainerView fragmentContainer;

  public final ProgressBar progressBar;

  public FragmentContainerBinding(final CoordinatorLayout rootLayout,
      final Node emptyState, final BackgroundMessageView messageView,
      final FragmentContainerView fragmentContainer,
      final ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.emptyState = emptyState;
    this.messageView = messageView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
