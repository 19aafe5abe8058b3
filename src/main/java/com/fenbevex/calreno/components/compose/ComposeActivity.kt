/*
 * The compose screen builds its form, pushes each user change into ComposeViewModel's state flows,
 * and redraws from those flows in coroutines tied to the activity's lifecycle. The post's state
 * lives in the view model, so it outlives recreation; the text fields are filled from the options
 * only on a fresh start. updateCounter is the common step that several collectors and the text
 * watchers call: it works out the characters left and decides whether the send button is enabled.
 * Leaving with content offers to keep a draft, and the screen finishes only when the view model's
 * sent flag turns true.
 */
package com.fenbevex.calreno.components.compose

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.instance.CropResult
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.compose.dialog.makeFocusDialog
import com.fenbevex.calreno.components.compose.view.PollPreviewView
import com.fenbevex.calreno.entity.NewPoll
import com.google.android.material.snackbar.Snackbar
import compose.ComposeOptions
import composer.MediaPreviewAdapter
import db.AccountEntity
import drafts.SaveDraftTask
import intents.ComposeIntents
import java.util.Locale
import app.coroutine.MultiSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import upload.MediaType
import util.visible

/**
 * The composer: the post's text, content warning, visibility, language, a poll or pictures, a schedule;
 * opened with [ComposeOptions] (ComposeIntents.composeIntent). Sending goes through SendStatusService; the
 * screen closes once the server took the post, and keeps the text and shows the server's error if it refused.
 */
class ComposeActivity : AppCompatActivity() {
    /** How the composer was opened (ParcelCreator case 9 reads it by name). */
    enum class ComposeKind { NEW, EDIT_POSTED, EDIT_DRAFT, EDIT_SCHEDULED }

    /**
     * These three are set in onCreate. updateCounter checks that binding is set before it reads
     * any view.
     */
    lateinit var binding: ComposeBinding
    lateinit var viewModel: ComposeViewModel
    /**
     * If no account is active, onCreate finishes before anything else is set up.
     */
    lateinit var activeAccount: AccountEntity

    /** How many files the server takes in one post. */
    @JvmField
    var maxMediaCount = CropResult.DEFAULT.maxMediaAttachments

    /**
     * A cancelled pick delivers a null uri, which is ignored. viewModel is only read when a result
     * arrives, after onCreate has set it.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(viewModel::pickMedia) }

    /** The cropped copy of a picture takes its place, with its description. */
    private val cropper = ImageCropper(this) { original, cropped ->
        viewModel.media.value.find { it.uri == original }?.let { item ->
            viewModel.removeMedia(item.localId)
            // The crop result is matched to its queued item by the original uri; if that item is
            // gone, the cropped file is dropped. The old description carries over to the new item.
            viewModel.pickMedia(cropped, item.description)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeAccount = (application as CalrenoApplication).accountManager.activeAccount ?: run {
            finish()
            return
        }
        setContentView(R.layout.activity_compose)
        binding = ComposeBinding(this)
        // The provider returns the same view model across rotations. setup receives the same
        // options each time.
        viewModel = ViewModelProvider(this)[ComposeViewModel::class.java]
        @Suppress("DEPRECATION")
        val options = intent.getParcelableExtra<ComposeOptions>(ComposeIntents.EXTRA_COMPOSE_OPTIONS)
        viewModel.setup(options)
        // After recreation, the EditTexts restore their own text, so they are filled only on a
        // fresh start. Given content wins over mentions; mentioned users [a, b] give the text "@a
        // @b ".
        if (savedInstanceState == null) {
            val mentions = options?.mentionedUsernames.orEmpty().joinToString("") { "@$it " }
            binding.composeEditField.setText(options?.content ?: mentions)
            binding.composeContentWarningField.setText(options?.contentWarning)
        }
        setTitle(if (options?.inReplyToId != null) R.string.title_reply else R.string.title_compose)
        options?.replyingStatusAuthor?.let {
            binding.composeReplyView.text = getString(R.string.replying_to, it, options.replyingStatusContent.orEmpty())
            binding.composeReplyView.visibility = View.VISIBLE
        }

        // Each control writes into a view-model flow; the collectors below redraw from those
        // flows.
        binding.composeOptionsView.listener = { viewModel.visibility.value = it }
        binding.composeContentWarningButton.setOnCheckedChangeListener { _, on -> viewModel.showContentWarning.value = on }
        // While the toggle is disabled (content warning on), the checked changes made by
        // updateSensitiveMediaToggle are ignored here, so the user's own choice is kept for when
        // the warning is removed.
        binding.composeHideMediaButton.setOnCheckedChangeListener { button, on ->
            if (button.isEnabled) viewModel.markMediaAsSensitive.value = on
        }
        ComposeAutoCompleteAdapter.attach(binding.composeEditField)
        binding.emojiView.attach(binding.composeEditField, lifecycleScope)
        binding.composeEmojiButton.setOnClickListener { binding.emojiView.visible(binding.emojiView.visibility != View.VISIBLE) }
        // The picker offers only images.
        binding.addMediaButton.setOnClickListener { pickMedia.launch("image/*") }
        binding.pollButton.setOnClickListener { showPollDialog() }
        binding.pollPreview.setOnClickListener { showPollDialog() }
        binding.composeScheduleButton.setOnClickListener { binding.composeScheduleView.pickDateTime() }
        binding.composeScheduleView.listener = { viewModel.scheduledAt.value = it }
        // Tapping a preview opens showMediaDialog for that item.
        val mediaAdapter = MediaPreviewAdapter(::showMediaDialog)
        binding.composeMediaPreviewBar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.composeMediaPreviewBar.adapter = mediaAdapter
        // One watcher serves both fields, because the length counted includes the text and the
        // content warning.
        val counter = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateCounter()
        }
        binding.composeEditField.addTextChangedListener(counter)
        binding.composeContentWarningField.addTextChangedListener(counter)
        setUpLanguages()
        // The text is read at the moment of the tap. The outcome comes back through the sending,
        // error and sent flows collected below.
        binding.composeTootButton.setOnClickListener {
            // Not MultiStateCoroutine case 10, which closes the screen at once: this one stays until the server
            // has taken the post, and shows why it refused one.
            viewModel.persist(binding.composeEditField.text.toString(), binding.composeContentWarningField.text.toString(), activeAccount.id)
        }
        // This callback is always enabled, so back never closes the screen directly; it goes
        // through leave().
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leave()
        })

        lifecycleScope.launch {
            // The first commit's api/instance/SuspendLambda case 9: the preview bar shows the media list.
            viewModel.media.collect(api.instance.SuspendLambda(9, mediaAdapter, this@ComposeActivity))
        }
        lifecycleScope.launch {
            // The add-media and poll buttons follow the media and the poll: the first commit's MultiSuspendLambda case 1.
            @Suppress("UNCHECKED_CAST")
            val rule = MultiSuspendLambda(1, this@ComposeActivity, null) as suspend (List<QueuedMedia>, NewPoll?) -> Unit
            // combine calls the rule with the latest media and poll whenever either one changes.
            // The empty collect only keeps the flow running.
            combine(viewModel.media, viewModel.poll, rule).collect {}
        }
        lifecycleScope.launch {
            // A null poll hides the preview. The counter is recomputed on each change.
            viewModel.poll.collect { poll ->
                binding.pollPreview.visible(poll != null)
                poll?.let(binding.pollPreview::setPoll)
                updateCounter()
            }
        }
        lifecycleScope.launch { viewModel.visibility.collect(binding.composeOptionsView::setStatusVisibility) }
        lifecycleScope.launch {
            // Pairing both values means one redraw sees both, whichever of them changed.
            combine(viewModel.markMediaAsSensitive, viewModel.showContentWarning) { marked, warned -> marked to warned }
                .collect { (marked, warned) ->
                    binding.composeContentWarningField.visible(warned)
                    binding.composeContentWarningButton.isChecked = warned
                    updateSensitiveMediaToggle(marked, warned)
                    updateCounter()
                }
        }
        lifecycleScope.launch {
            // A set time shows the schedule view and switches the send button to its scheduled
            // mode; null reverses both.
            viewModel.scheduledAt.collect { time ->
                binding.composeScheduleView.setDateTime(time)
                binding.composeScheduleView.visible(time != null)
                binding.composeTootButton.setScheduled(time != null)
            }
        }
        lifecycleScope.launch {
            // Limits can change when the instance info arrives, so the counter is recomputed.
            viewModel.instanceInfo.collect {
                maxMediaCount = it.maxMediaAttachments
                updateCounter()
            }
        }
        // The send button stays disabled while a send is under way.
        lifecycleScope.launch { viewModel.sending.collect { updateCounter() } }
        lifecycleScope.launch {
            viewModel.error.collect { error ->
                if (error != null) {
                    Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
                    // Clearing the error lets the same message show again if it repeats, since an
                    // unchanged value would not be emitted twice.
                    viewModel.error.value = null
                }
            }
        }
        // The screen closes only once the view model reports the post as sent.
        lifecycleScope.launch { viewModel.sent.collect { if (it) finish() } }
    }

    /** Leaving a post with something in it asks whether to keep it as a draft. */
    private fun leave() {
        val content = binding.composeEditField.text.toString()
        val contentWarning = binding.composeContentWarningField.text.toString()
        // Only blank text, a blank warning, no media and no poll count as empty. A schedule or a
        // visibility choice alone does not prompt for a draft.
        if (content.isBlank() && contentWarning.isBlank() && viewModel.media.value.isEmpty() && viewModel.poll.value == null) {
            finish()
            return
        }
        // The text is captured when leaving, so the draft saves what was on screen at that moment.
        AlertDialog.Builder(this)
            .setMessage(R.string.compose_save_draft)
            .setPositiveButton(R.string.action_save_draft) { _, _ -> lifecycleScope.launch { saveDraftAndFinish(content, contentWarning) } }
            .setNegativeButton(R.string.action_discard) { _, _ -> finish() }
            .show()
    }

    /** Saves the post as a draft (over the one it was opened from), then closes (MultiStateCoroutine case 9). */
    private suspend fun saveDraftAndFinish(content: String, contentWarning: String) {
        // The first commit's MultiStateCoroutine kind 9: the draft is written on the IO dispatcher, then the screen finishes.
        app.calreno.coroutines2.MultiStateCoroutine(9, this, content, contentWarning).invoke(null)
    }

    /** A button the user may press or not; a disabled one is drawn faded. */
    fun enableButton(button: ImageButton, clickable: Boolean, colorActive: Boolean) {
        // Enabled state and opacity are set independently: a button can be clickable yet drawn
        // faded, or the other way round.
        button.isEnabled = clickable
        button.alpha = if (colorActive) 1f else 0.4f
    }

    /** The "mark media sensitive" toggle shows with media; a content warning marks it and locks it on. */
    fun updateSensitiveMediaToggle(markMediaSensitive: Boolean, contentWarningShown: Boolean) {
        // The toggle is visible only while media is queued. With a content warning, it is disabled
        // and checked; without one, it is enabled and mirrors markMediaSensitive.
        val toggle = binding.composeHideMediaButton
        toggle.visible(viewModel.media.value.isNotEmpty())
        toggle.isEnabled = !contentWarningShown
        toggle.isChecked = contentWarningShown || markMediaSensitive
    }

    /** Characters left under the server's limit; sending waits while the post is over it or already going. */
    private fun updateCounter() {
        if (!::binding.isInitialized) return
        // For example, with maxChars 500 and a length of 510, left is -10: the count turns red and
        // sending is disabled.
        val left = viewModel.instanceInfo.value.maxChars -
            viewModel.statusLength(binding.composeEditField.text.toString(), binding.composeContentWarningField.text.toString())
        binding.composeCharactersLeftView.text = left.toString()
        binding.composeCharactersLeftView.setTextColor(if (left < 0) getColor(android.R.color.holo_red_dark) else getColor(android.R.color.darker_gray))
        binding.composeTootButton.isEnabled = left >= 0 && !viewModel.sending.value
    }

    private fun setUpLanguages() {
        // The order is the saved language, then the device language, then every ISO code.
        // distinct() keeps the first occurrence of each, so index 0 is the saved language when
        // there is one, otherwise the device's.
        val codes = (listOfNotNull(viewModel.language, Locale.getDefault().language) + Locale.getISOLanguages()).distinct()
        binding.composePostLanguageButton.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            codes.map { Locale.forLanguageTag(it).displayLanguage.ifEmpty { it } })
        binding.composePostLanguageButton.setSelection(0)
        binding.composePostLanguageButton.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // codes and the adapter's labels share one order, so the position maps straight
                // back to a code.
                viewModel.language = codes[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /** Describe a picked file (within the server's limit) or remove it. */
    private fun showMediaDialog(item: QueuedMedia) {
        val field = EditText(this).apply {
            setText(item.description)
            setHint(R.string.hint_media_description)
            // The description is capped at the server's limit as it is typed.
            filters = arrayOf(InputFilter.LengthFilter(viewModel.instanceInfo.value.mediaDescriptionLimit))
        }
        // A picture picked here (not one already on the server) can also get its focal point or be cropped.
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(field) }
        // The dialog is created before the extra buttons are added, so their handlers can dismiss
        // it.
        val dialog = AlertDialog.Builder(this)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.describeMedia(item.localId, field.text.toString()) }
            .setNeutralButton(R.string.action_remove) { _, _ -> viewModel.removeMedia(item.localId) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // Focus and cropping are offered only for images that have not been uploaded yet (no
        // serverId).
        if (item.type == MediaType.IMAGE && item.serverId == null) {
            layout.addView(Button(this).apply {
                setText(R.string.action_set_focus)
                setOnClickListener {
                    dialog.dismiss()
                    // Only the matching item's focus is replaced; every other item is kept as it
                    // is.
                    makeFocusDialog(item.focus, item.uri) { focus -> viewModel.media.update { list -> list.map { if (it.localId == item.localId) it.copy(focus = focus) else it } } }
                }
            })
            layout.addView(Button(this).apply {
                setText(R.string.action_edit_image)
                setOnClickListener {
                    dialog.dismiss()
                    // The MIME type may be null when the resolver does not know it.
                    cropper.crop(item.uri, contentResolver.getType(item.uri))
                }
            })
        }
        dialog.show()
    }

    /** Write or change the poll: its options (two up to the server's limit), how long it runs, multiple choice. */
    fun showPollDialog() {
        val info = viewModel.instanceInfo.value
        val current = viewModel.poll.value
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val fields = mutableListOf<EditText>()
        val addOption = Button(this).apply { setText(R.string.action_add_poll_option) }
        // Each field is inserted at index fields.size, so option fields stay above the add button.
        // Hints are numbered from 1, and the add button is disabled once pollMaxOptions fields
        // exist (for example, at 4 when the limit is 4).
        fun addField(text: String) {
            val field = EditText(this).apply {
                setText(text)
                hint = getString(R.string.poll_option_hint, fields.size + 1)
                filters = arrayOf(InputFilter.LengthFilter(info.pollMaxLength))
            }
            layout.addView(field, fields.size)
            fields += field
            addOption.isEnabled = fields.size < info.pollMaxOptions
        }
        (current?.options ?: listOf("", "")).forEach(::addField)
        addOption.setOnClickListener { addField("") }
        layout.addView(addOption)
        // Only lengths within the server's range are offered. For example, a range of 300 to 86400
        // leaves five choices.
        val durations = POLL_DURATIONS.filter { it in info.pollMinDuration..info.pollMaxDuration }
        val duration = Spinner(this).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item,
                durations.map { PollPreviewView.durationText(context, it) })
            // The preselection is the current poll's length, else 86400. A value not in the list
            // gives -1 from indexOf, which is raised to the first entry.
            setSelection(durations.indexOf(current?.expiresIn ?: 86400).coerceAtLeast(0))
        }
        layout.addView(duration)
        val multiple = CheckBox(this).apply {
            setText(R.string.poll_multiple_choice)
            isChecked = current?.multiple ?: false
        }
        layout.addView(multiple)
        AlertDialog.Builder(this)
            .setTitle(R.string.action_add_poll)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val options = fields.map { it.text.toString().trim() }.filter { it.isNotEmpty() }
                if (options.size < 2) {
                    viewModel.error.value = getString(R.string.error_poll_options)
                } else {
                    viewModel.updatePoll(NewPoll(options, durations[duration.selectedItemPosition], multiple.isChecked))
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .apply { if (current != null) setNeutralButton(R.string.action_remove) { _, _ -> viewModel.updatePoll(null) } }
            .show()
    }

    companion object {
        /** Read by callers only to have the class initialised (R8's class-init marker). */
        @JvmField
        var STATIC_FLAGS = 0

        @JvmField
        var initMarker = 0

        /**
         * These are the lengths offered in the poll dialog, in this order, before the server's
         * range filter is applied.
         */
        private val POLL_DURATIONS = listOf(300, 1800, 3600, 21600, 86400, 259200, 604800)
    }
}
