/*
 * Holds a FrameLayout root with a SquareImageView and a second image held as overlayImage. The
 * constructor stores all three unchanged, and getRoot returns the FrameLayout that contains both
 * images.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.components.account.media.SquareImageView;

public final class SquareImageBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final SquareImageView squareImage;

  public final ImageView overlayImage;

  public SquareImageBinding(final FrameLayout rootLayout,
      final SquareImageView squareImage, final ImageView overlayImage) {
    this.rootLayout = rootLayout;
    this.squareImage = squareImage;
    this.overlayImage = overlayImage;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
