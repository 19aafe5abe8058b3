/*
 * Holds typed references to the 36 views of a timeline screen whose outermost view is a
 * swipe-refresh layout. These include an app bar and toolbar, tabs and chips, a recycler list and
 * a pager, empty and error containers with their texts, buttons, an input field, and numbered
 * icons and labels. The constructor stores each argument in the field of the same name without
 * checks, and getRoot returns swipeRefreshLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbevex.calreno.view.ClickableSpanTextView;
import com.fenbevex.calreno.view.CalrenoSwipeRefreshLayout;

public final class TimelineFragmentBinding implements ViewBinding {
  /**
   * The outermost view and getRoot's result. innerSwipeRefreshLayout is a second instance of the
   * same type, so refresh handling must target whichever of the two is intended.
   */
  public final CalrenoSwipeRefreshLayout swipeRefreshLayout;

  public final AppBarLayout appBarLayout;

  public final ImageView headerImage;

  public final ChipGroup chipGroup;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RecyclerView recyclerView;

  public final FloatingActionButton fab;

  public final Button actionButton;

  /**
   * The empty and error states each have their own LinearLayout and TextView, so showing one and
   * hiding the other means toggling both containers.
   */
  public final LinearLayout emptyContainer;

  public final TextView emptyText;

  public final LinearLayout errorContainer;

  public final TextView errorText;

  public final Chip filterChip;

  public final ViewPager2 viewPager;

  /**
   * The three icons and three labels are told apart only by their numbered names, and the
   * constructor order assigns them one to three.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final ConstraintLayout contentLayout;

  public final MaterialButton primaryButton;

  public final TextInputLayout inputLayout;

  public final ClickableSpanTextView bodyText;

  public final TextView counterText;

  /**
   * Typed as a plain View, so only base View methods are available through this field.
   */
  public final View divider;

  public final LinearLayout footerContainer;

  public final TextView footerText;

  public final MaterialButton secondaryButton;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final TextView hintText;

  public final TextView infoText;

  /**
   * A second swipe-refresh layout nested under the outer one; the two are separate objects.
   */
  public final CalrenoSwipeRefreshLayout innerSwipeRefreshLayout;

  /**
   * Of the 36 parameters, eleven are TextView and four are ImageView, so swapping two arguments of
   * the same type still compiles and places a view in the wrong field.
   */
  public TimelineFragmentBinding(
      final CalrenoSwipeRefreshLayout swipeRefreshLayout,
      final AppBarLayout appBarLayout, final ImageView headerImage,
      final ChipGroup chipGroup, final CoordinatorLayout coordinatorLayout,
      final TextView titleText, final TextView subtitleText,
      final RecyclerView recyclerView, final FloatingActionButton fab,
      final Button actionButton, final LinearLayout emptyContainer,
      final TextView emptyText, final LinearLayout errorContainer,
      final TextView errorText, final Chip filterChip,
      final ViewPager2 viewPager, final ImageView iconOne,
      final ImageView iconTwo, final ImageView iconThree,
      final TextView labelOne, final TextView labelTwo,
      final TextView labelThree, final ConstraintLayout contentLayout,
      final MaterialButton primaryButton, final TextInputLayout inputLayout,
      final ClickableSpanTextView bodyText, final TextView counterText,
      final View divider, final LinearLayout footerContainer,
      final TextView footerText, final MaterialButton secondaryButton,
      final TabLayout tabLayout, final MaterialToolbar toolbar,
      final TextView hintText, final TextView infoText,
      final CalrenoSwipeRefreshLayout innerSwipeRefreshLayout) {
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.appBarLayout = appBarLayout;
    this.headerImage = headerImage;
    this.chipGroup = chipGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.fab = fab;
    this.actionButton = actionButton;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.filterChip = filterChip;
    this.viewPager = viewPager;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.contentLayout = contentLayout;
    this.primaryButton = primaryButton;
    this.inputLayout = inputLayout;
    this.bodyText = bodyText;
    this.counterText = counterText;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.secondaryButton = secondaryButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.infoText = infoText;
    this.innerSwipeRefreshLayout = innerSwipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return swipeRefreshLayout;
  }
}
