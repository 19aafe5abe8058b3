/*
 * Inflates a follow-request row from R.layout.item_follow_request and collects typed references to
 * its eight named children: accept and reject buttons, a note text, avatar and badge images, and
 * three text views. inflate checks the children one ID at a time in a fixed order and returns a
 * holder only when every check passes. Otherwise it throws with the resource name of the first
 * failing ID. Calling the constructor directly skips all of these checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.view.ClickableSpanTextView;

public final class FollowRequestItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageButton acceptButton;

  public final ClickableSpanTextView accountNoteText;

  public final ImageView avatarImage;

  public final ImageView avatarBadge;

  public final TextView displayNameText;

  public final TextView notificationText;

  public final ImageButton rejectButton;

  public final TextView usernameText;

  public FollowRequestItemBinding(final ConstraintLayout rootLayout,
      final ImageButton acceptButton,
      final ClickableSpanTextView accountNoteText, final ImageView avatarImage,
      final ImageView avatarBadge, final TextView displayNameText,
      final TextView notificationText, final ImageButton rejectButton,
      final TextView usernameText) {
    this.rootLayout = rootLayout;
    this.acceptButton = acceptButton;
    this.accountNoteText = accountNoteText;
    this.avatarImage = avatarImage;
    this.avatarBadge = avatarBadge;
    this.displayNameText = displayNameText;
    this.notificationText = notificationText;
    this.rejectButton = rejectButton;
    this.usernameText = usernameText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Passing false as attachToRoot means the new row is not added to parent. parent only supplies
   * layout parameters, and the caller decides when to attach the returned root.
   */
  public static FollowRequestItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_follow_request, parent, false);
    // id tracks the ID currently being checked so the code after the labelled block can report
    // which lookup returned null.
    int id;
    missingId: {
      id = R.id.acceptButton;
      final ImageButton acceptButton = (ImageButton) i9.w_2.j(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.account_note;
      final ClickableSpanTextView accountNoteText = (ClickableSpanTextView) i9.w_2.j(rootView, id);
      if (accountNoteText == null) {
        break missingId;
      }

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

      id = R.id.displayNameTextView;
      final TextView displayNameText = (TextView) i9.w_2.j(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      final TextView notificationText = (TextView) i9.w_2.j(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      final ImageButton rejectButton = (ImageButton) i9.w_2.j(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      final TextView usernameText = (TextView) i9.w_2.j(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FollowRequestItemBinding((ConstraintLayout) rootView, acceptButton, accountNoteText,
          avatarImage, avatarBadge, displayNameText, notificationText, rejectButton, usernameText);
    }
    // Only a break reaches this line. For example, if the accept and note lookups succeed but the
    // avatar lookup returns null, id is R.id.avatar and the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
