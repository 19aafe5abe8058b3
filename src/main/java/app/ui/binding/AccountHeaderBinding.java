/*
 * Holds typed references to an account header whose root is a ConstraintLayout, and builds them
 * from an already inflated view in bind. bind checks four child IDs in a fixed order and casts
 * each lookup result to its widget type. It returns a holder with all five references, or it
 * throws with the name of the first ID whose lookup came back null. getRoot returns the same root
 * the constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.R;

public final class AccountHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView avatarImage;

  public final ImageView avatarBadge;

  public final TextView displayNameText;

  public final TextView usernameText;

  public AccountHeaderBinding(final ConstraintLayout rootLayout,
      final ImageView avatarImage, final ImageView avatarBadge,
      final TextView displayNameText, final TextView usernameText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.avatarBadge = avatarBadge;
    this.displayNameText = displayNameText;
    this.usernameText = usernameText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * bind stops at the first null: each break leaves the labelled block, so later IDs are never
   * looked up, and id still holds the failing value for the message after the block.
   */
  public static AccountHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      final ImageView avatarImage = (ImageView) i9.w_2.j(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBadge;
      final ImageView avatarBadge = (ImageView) i9.w_2.j(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }

      id = R.id.displayName;
      final TextView displayNameText = (TextView) i9.w_2.j(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.username;
      final TextView usernameText = (TextView) i9.w_2.j(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new AccountHeaderBinding((ConstraintLayout) rootView, avatarImage, avatarBadge,
          displayNameText, usernameText);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its resource name
    // so the message names the view that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
