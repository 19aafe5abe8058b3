/*
 * Holds references for a main screen whose outer view is a DrawerLayout. It covers top and bottom
 * app bars, two tab layouts, two toolbars, a floating action button, a drawer slider, a progress
 * indicator, a ViewPager2 and a second DrawerLayout. The constructor copies all twelve arguments
 * into matching fields without checks, and getRoot returns drawerLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbevex.calreno.view.AdaptiveTabLayout;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

public final class MainDrawerBinding implements ViewBinding {
  /**
   * The outermost view and the one getRoot returns. contentDrawerLayout is a separate
   * DrawerLayout, so open and close calls must target the intended one of the two.
   */
  public final DrawerLayout drawerLayout;

  public final AppBarLayout appBarLayout;

  public final BottomAppBar bottomAppBar;

  public final AdaptiveTabLayout primaryTabLayout;

  public final FloatingActionButton fab;

  public final MaterialDrawerSliderView drawerSlider;

  public final DrawerLayout contentDrawerLayout;

  public final MaterialToolbar toolbar;

  public final CircularProgressIndicator progressIndicator;

  public final AdaptiveTabLayout secondaryTabLayout;

  public final MaterialToolbar secondaryToolbar;

  public final ViewPager2 viewPager;

  /**
   * Three pairs of parameters share a type: two DrawerLayout, two AdaptiveTabLayout and two
   * MaterialToolbar. Their order in the call is the only thing that keeps the primary and
   * secondary views apart, since a swapped pair still compiles.
   */
  public MainDrawerBinding(final DrawerLayout drawerLayout,
      final AppBarLayout appBarLayout, final BottomAppBar bottomAppBar,
      final AdaptiveTabLayout primaryTabLayout,
      final FloatingActionButton fab, final MaterialDrawerSliderView drawerSlider,
      final DrawerLayout contentDrawerLayout, final MaterialToolbar toolbar,
      final CircularProgressIndicator progressIndicator,
      final AdaptiveTabLayout secondaryTabLayout,
      final MaterialToolbar secondaryToolbar, final ViewPager2 viewPager) {
    this.drawerLayout = drawerLayout;
    this.appBarLayout = appBarLayout;
    this.bottomAppBar = bottomAppBar;
    this.primaryTabLayout = primaryTabLayout;
    this.fab = fab;
    this.drawerSlider = drawerSlider;
    this.contentDrawerLayout = contentDrawerLayout;
    this.toolbar = toolbar;
    this.progressIndicator = progressIndicator;
    this.secondaryTabLayout = secondaryTabLayout;
    this.secondaryToolbar = secondaryToolbar;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return drawerLayout;
  }
}
