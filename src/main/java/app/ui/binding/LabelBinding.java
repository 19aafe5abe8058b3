/*
 * Wraps a single TextView and returns it directly from getRoot, so the TextView itself is the view
 * to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
  public final TextView textView;

  public LabelBinding(final TextView textView) {
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return textView;
  }
}
