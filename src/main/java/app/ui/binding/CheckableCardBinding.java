/*
 * Pairs a FrameLayout root with the MaterialCardView and MaterialCheckBox inside it, storing the
 * references exactly as passed. getRoot returns the FrameLayout, which is the view to attach to a
 * parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckableCardBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final MaterialCardView cardView;

  public final MaterialCheckBox checkBox;

  public CheckableCardBinding(final FrameLayout rootLayout,
      final MaterialCardView cardView, final MaterialCheckBox checkBox) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.checkBox = checkBox;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
