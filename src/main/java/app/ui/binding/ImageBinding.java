/*
 * Wraps a single ImageView that is both the only field and the root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
  public final ImageView imageView;

  public ImageBinding(final ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return imageView;
  }
}
