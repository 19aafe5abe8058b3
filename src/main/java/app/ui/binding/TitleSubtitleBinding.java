/*
 * Holds a ConstraintLayout root with title and subtitle TextViews. The two text parameters share a
 * type, so only their order in the constructor call decides which field gets which view. getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public TitleSubtitleBinding(final ConstraintLayout rootLayout,
      final TextView titleText, final TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
