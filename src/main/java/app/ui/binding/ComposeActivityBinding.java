/*
 * Holds the view references of a compose screen whose root is a CoordinatorLayout, covering text
 * inputs, media and emoji buttons, poll and schedule views, a language spinner, a suggestion list
 * and a toolbar. Instances are built only through the constructor, which copies each of its 33
 * arguments into the public final field of the same name without checks, so a null argument stays
 * null. getRoot returns rootLayout, not the nested contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fenbevex.calreno.components.compose.view.ComposeOptionsView;
import com.fenbevex.calreno.components.compose.view.ComposeScheduleView;
import com.fenbevex.calreno.components.compose.view.EditTextTyped;
import com.fenbevex.calreno.components.compose.view.PollPreviewView;
import com.fenbevex.calreno.components.compose.view.TootButton;
import com.fenbevex.calreno.view.EmojiPicker;

public final class ComposeActivityBinding implements ViewBinding {
  /**
   * The outer view that getRoot returns. A second CoordinatorLayout is kept separately in
   * contentLayout.
   */
  public final CoordinatorLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * A nested CoordinatorLayout distinct from rootLayout; code that needs the view to attach must
   * use getRoot, not this field.
   */
  public final CoordinatorLayout contentLayout;

  public final LinearLayout attachmentContainer;

  public final TextView counterText;

  public final ImageButton cameraButton;

  public final ImageButton galleryButton;

  public final ImageView mediaPreview;

  public final LinearLayout pollContainer;

  public final TextView visibilityLabel;

  public final LinearLayout languageContainer;

  public final ImageButton emojiButton;

  /**
   * The main text input is an EmojiEditText, while spoilerEditText below has the type
   * EditTextTyped, so code handling both inputs must account for their different types.
   */
  public final EmojiEditText contentEditText;

  public final EditTextTyped spoilerEditText;

  public final ImageButton micButton;

  public final ImageButton addButton;

  /**
   * The NestedScrollView is held apart from its contents, so scrolling to a child goes through
   * this field.
   */
  public final NestedScrollView scrollView;

  public final RecyclerView suggestionList;

  public final ComposeOptionsView optionsView;

  public final Spinner languageSpinner;

  public final TextView replyLabel;

  public final TextView scheduleLabel;

  public final ImageButton cancelButton;

  public final ComposeScheduleView scheduleView;

  public final ImageButton closeButton;

  /**
   * Typed as TootButton rather than a plain Button, so any behaviour of that type is reached
   * through this field.
   */
  public final TootButton tootButton;

  public final TextView charLimitText;

  public final MaterialButton saveButton;

  public final EmojiPicker emojiPicker;

  public final ImageButton removeButton;

  public final PollPreviewView pollPreview;

  public final MaterialToolbar toolbar;

  /**
   * Stores each argument in the field of the same name, in parameter order. Eight parameters are
   * ImageButton and seven are TextView, so swapping two arguments of the same type still compiles
   * and puts a view in the wrong field.
   */
  public ComposeActivityBinding(final CoordinatorLayout rootLayout,
      final TextView titleText, final TextView subtitleText,
      final CoordinatorLayout contentLayout,
      final LinearLayout attachmentContainer, final TextView counterText,
      final ImageButton cameraButton, final ImageButton galleryButton,
      final ImageView mediaPreview, final LinearLayout pollContainer,
      final TextView visibilityLabel, final LinearLayout languageContainer,
      final ImageButton emojiButton, final EmojiEditText contentEditText,
      final EditTextTyped spoilerEditText, final ImageButton micButton,
      final ImageButton addButton, final NestedScrollView scrollView,
      final RecyclerView suggestionList, final ComposeOptionsView optionsView,
      final Spinner languageSpinner, final TextView replyLabel,
      final TextView scheduleLabel, final ImageButton cancelButton,
      final ComposeScheduleView scheduleView, final ImageButton closeButton,
      final TootButton tootButton, final TextView charLimitText,
      final MaterialButton saveButton, final EmojiPicker emojiPicker,
      final ImageButton removeButton, final PollPreviewView pollPreview,
      final MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.attachmentContainer = attachmentContainer;
    this.counterText = counterText;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.mediaPreview = mediaPreview;
    this.pollContainer = pollContainer;
    this.visibilityLabel = visibilityLabel;
    this.languageContainer = languageContainer;
    this.emojiButton = emojiButton;
    this.contentEditText = contentEditText;
    this.spoilerEditText = spoilerEditText;
    this.micButton = micButton;
    this.addButton = addButton;
    this.scrollView = scrollView;
    this.suggestionList = suggestionList;
    this.optionsView = optionsView;
    this.languageSpinner = languageSpinner;
    this.replyLabel = replyLabel;
    this.scheduleLabel = scheduleLabel;
    this.cancelButton = cancelButton;
    this.scheduleView = scheduleView;
    this.closeButton = closeButton;
    this.tootButton = tootButton;
    this.charLimitText = charLimitText;
    this.saveButton = saveButton;
    this.emojiPicker = emojiPicker;
    this.removeButton = removeButton;
    this.pollPreview = pollPreview;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
