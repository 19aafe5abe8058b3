/*
 * Gathers the composer's views from an activity whose content view is already set. Each field
 * calls findViewById while the object is built, in declaration order, and `!!` throws
 * NullPointerException at once if an id is missing, so an instance must be made after
 * setContentView. The fields are @JvmField, so Java callers read them as plain fields, and getRoot
 * hands ViewBinding the coordinator layout.
 */
package com.fenbevex.calreno.components.compose

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.EmojiPicker
import com.fenbevex.calreno.components.compose.view.ComposeOptionsView
import com.fenbevex.calreno.components.compose.view.ComposeScheduleView
import com.fenbevex.calreno.components.compose.view.EditTextTyped
import com.fenbevex.calreno.components.compose.view.PollPreviewView
import com.fenbevex.calreno.components.compose.view.TootButton
import com.google.android.material.button.MaterialButton

/**
 * The composer's views (layout activity_compose), under the names the first commit's callers use
 * (composeMediaPreviewBar, addMediaButton, pollButton). The first commit's app.ui.binding.ComposeActivityBinding
 * is in the build, but no caller reads it: its field names differ from those, and it binds views no code reads.
 */
class ComposeBinding(activity: Activity) : ViewBinding {
    /**
     * Also what getRoot returns, so this lookup decides the binding's root.
     */
    @JvmField val root: CoordinatorLayout = activity.findViewById(R.id.composeRoot)!!
    @JvmField val composeReplyView: TextView = activity.findViewById(R.id.composeReplyView)!!
    @JvmField val composeOptionsView: ComposeOptionsView = activity.findViewById(R.id.composeOptionsView)!!
    @JvmField val composeContentWarningField: EditText = activity.findViewById(R.id.composeContentWarningField)!!
    /**
     * An AppCompatMultiAutoCompleteTextView, so ComposeAutoCompleteAdapter.attach can give it its
     * tokenizer and adapter.
     */
    @JvmField val composeEditField: EditTextTyped = activity.findViewById(R.id.composeEditField)!!
    @JvmField val composeMediaPreviewBar: RecyclerView = activity.findViewById(R.id.composeMediaPreviewBar)!!
    @JvmField val pollPreview: PollPreviewView = activity.findViewById(R.id.pollPreview)!!
    @JvmField val composeScheduleView: ComposeScheduleView = activity.findViewById(R.id.composeScheduleView)!!
    @JvmField val composePostLanguageButton: Spinner = activity.findViewById(R.id.composePostLanguageButton)!!
    @JvmField val addMediaButton: ImageButton = activity.findViewById(R.id.addMediaButton)!!
    /**
     * A MaterialButton rather than an ImageButton like addMediaButton, so the layout's view with
     * this id must be of that class.
     */
    @JvmField val pollButton: MaterialButton = activity.findViewById(R.id.pollButton)!!
    @JvmField val composeContentWarningButton: ToggleButton = activity.findViewById(R.id.composeContentWarningButton)!!
    @JvmField val composeHideMediaButton: ToggleButton = activity.findViewById(R.id.composeHideMediaButton)!!
    /**
     * Typed only as View, as is composeEmojiButton, so callers get no button-specific methods
     * without a cast.
     */
    @JvmField val composeScheduleButton: View = activity.findViewById(R.id.composeScheduleButton)!!
    @JvmField val composeCharactersLeftView: TextView = activity.findViewById(R.id.composeCharactersLeftView)!!
    @JvmField val composeTootButton: TootButton = activity.findViewById(R.id.composeTootButton)!!
    @JvmField val composeEmojiButton: View = activity.findViewById(R.id.composeEmojiButton)!!
    @JvmField val emojiView: EmojiPicker = activity.findViewById(R.id.emojiView)!!

    /**
     * Satisfies ViewBinding; the root was looked up once at construction, so each call returns the
     * same instance.
     */
    override fun getRoot(): View = root
}
