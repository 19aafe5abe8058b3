/*
 * Holds a CoordinatorLayout root, an emptyState of type Node and a ViewPager2. The constructor
 * stores them unchanged, and getRoot returns the CoordinatorLayout, so the pager is reached only
 * through its field.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import common.Node;

public final class PagerBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final Node emptyState;

  public final ViewPager2 viewPager;

  public PagerBinding(final CoordinatorLayout rootLayout,
      final Node emptyState, final ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.emptyState = emptyState;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
