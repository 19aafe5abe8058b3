/*
 * Holds two TextViews and has no separate container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  public final TextView firstText;

  public final TextView secondText;

  public TextPairBinding(final TextView firstText, final TextView secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public final View getRoot() {
    // getRoot returns firstText, so secondText is held only through its own field.
    return firstText;
  }
}
