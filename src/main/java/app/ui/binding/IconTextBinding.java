/*
 * Keeps a LinearLayout root with one ImageView and one TextView inside it. The constructor stores
 * the three references unchanged, and getRoot returns the LinearLayout that holds both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  public IconTextBinding(final LinearLayout rootLayout,
      final ImageView iconImage, final TextView labelText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
