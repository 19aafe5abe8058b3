/*
 * Wraps one TextView that is both its only field and the root that getRoot returns, the same shape
 * as LabelBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
  public final TextView textView;

  public TextBinding(final TextView textView) {
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return textView;
  }
}
