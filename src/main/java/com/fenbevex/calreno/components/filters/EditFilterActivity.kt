/*
 * Edits a filter through FilterViewModel. Each view writes its own field into the model as the
 * user changes it (title, action, duration, contexts, keywords), and the model's state flow drives
 * the screen back. Save sends the whole filter through the view model. The state collector then
 * shows progress or a failed save's message, or, on FilterState, returns RESULT_OK and closes. The
 * duration spinner's names and DURATIONS are read by the same position, so for a new filter both
 * drop their first entry together.
 */
package com.fenbevex.calreno.components.filters

import app.network.accountViewModel
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.filter.FilterEditObserver
import app.filter.FilterState
import app.filter.FilterViewModel
import app.filter.LoadingState
import app.filter.SaveFailedState
import app.network.NetworkModule
import app.pool.ResourcePool
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Filter
import com.fenbevex.calreno.entity.FilterKeyword
import filters.FilterAction
import filters.FilterContext
import kotlinx.coroutines.launch

/**
 * Makes a filter, or edits the one the intent carries (EXTRA_FILTER, as JSON): title, keywords (each whole
 * word or not, added through the keyword dialog), hide or warn, how long it lasts, and where it applies. Save
 * sends it; Delete asks first (FilterEditObserver). The screen closes once the server took the change.
 */
class EditFilterActivity : AppCompatActivity() {
    /**
     * Built with the account's api, the filter decoded from EXTRA_FILTER (null when the extra is
     * absent) and the application's event hub.
     */
    val viewModel: FilterViewModel by accountViewModel { api, _ ->
        val filter = intent.getStringExtra(EXTRA_FILTER)?.let { NetworkModule.moshi.adapter(Filter::class.java).fromJson(it) }
        FilterViewModel(api, filter, (application as CalrenoApplication).eventHub)
    }

    /**
     * Other code may read the title field, but only onCreate assigns it.
     */
    lateinit var titleView: EditText
        private set

    /** The durations the spinner offers (seconds; null: unchanged, only for a filter that exists). */
    private val durations: List<Int?>
        get() = if (viewModel.originalFilter == null) DURATIONS.drop(1) else DURATIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_filter)
        setTitle(if (viewModel.originalFilter == null) R.string.filter_addition_title else R.string.filter_edit_title)
        titleView = findViewById(R.id.filterTitle)!!
        // The text is filled in before the watcher is attached, so this first setText does not
        // write back into the model.
        titleView.setText(viewModel.title.value)
        titleView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.title.value = s.toString()
            }
        })
        // Any checked id other than the hide button, including -1 when the group is cleared, sets
        // WARN.
        findViewById<RadioGroup>(R.id.filterActionGroup)!!.setOnCheckedChangeListener { _, id ->
            viewModel.action.value = if (id == R.id.filterActionHide) FilterAction.HIDE else FilterAction.WARN
        }
        val names = resources.getStringArray(R.array.filter_duration_names).toList()
        val spinner = findViewById<Spinner>(R.id.filterDurationSpinner)!!
        // A new filter gets no "unchanged" entry. For example, position 2 is then the third name
        // and DURATIONS[3], 3600 seconds.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
            if (viewModel.originalFilter == null) names.drop(1) else names)
        // Must run after the adapter is set. A duration that is not in the list (index -1) leaves
        // the spinner on its own first entry.
        showDuration(viewModel.duration.value)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads the same list the adapter was built from. For an existing filter, position
                // 2 is 1800; for a new one it is 3600.
                viewModel.duration.value = durations[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        for ((context, id) in CONTEXT_VIEWS) {
            // Only changes are written to the model; each box starts checked or unchecked as the
            // layout has it.
            findViewById<CheckBox>(id)!!.setOnCheckedChangeListener { _, on -> viewModel.setContext(context, on) }
        }
        findViewById<Button>(R.id.addKeywordButton)!!.setOnClickListener { showAddKeywordDialog() }
        findViewById<Button>(R.id.saveButton)!!.setOnClickListener { viewModel.save() }
        val delete = findViewById<Button>(R.id.deleteButton)!!
        // A new filter has nothing on the server to delete.
        delete.visibility = if (viewModel.originalFilter == null) View.GONE else View.VISIBLE
        // Each press launches its own run of the observer with case 5.
        delete.setOnClickListener { lifecycleScope.launch { FilterEditObserver(this@EditFilterActivity, 5)() } }
        lifecycleScope.launch {
            // The observers (cases 0 to 4) and the state collector start anew each time the screen
            // reaches STARTED, and are cancelled when it stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (case in 0..4) launch { FilterEditObserver(this@EditFilterActivity, case)() }
                launch { viewModel.state.collect { showState(it) } }
            }
        }
    }

    /** Selects [seconds] in the duration spinner. */
    fun showDuration(seconds: Int?) {
        val spinner = findViewById<Spinner>(R.id.filterDurationSpinner)!!
        val index = durations.indexOf(seconds)
        // Calls setSelection only when another entry is showing.
        if (index >= 0 && spinner.selectedItemPosition != index) spinner.setSelection(index)
    }

    private fun showState(state: app.filter.EditFilterState) {
        // While loading, Save and Delete are disabled, so neither can be pressed again.
        val busy = state == LoadingState
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = if (busy) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.saveButton)!!.isEnabled = !busy
        findViewById<Button>(R.id.deleteButton)!!.isEnabled = !busy
        val error = findViewById<TextView>(R.id.errorText)!!
        error.visibility = if (state == SaveFailedState) View.VISIBLE else View.GONE
        if (state == SaveFailedState) error.text = getString(R.string.error_save_filter, viewModel.error.value)
        if (state == FilterState) {
            // RESULT_OK is what the launching list screen's result callback answers by loading
            // again.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The keyword dialog (layout dialog_filter, through the first commit's binding ResourcePool.inflate: root, phrase
     * field, whole-word box): a word or phrase, and whether it matches whole words only.
     */
    private fun showAddKeywordDialog() {
        val binding = ResourcePool.inflate(LayoutInflater.from(this))
        val phrase = binding.secondary as TextView
        val wholeWord = binding.tertiary as CheckBox
        // A new keyword matches whole words unless the user unticks this box.
        wholeWord.isChecked = true
        AlertDialog.Builder(this)
            .setTitle(R.string.action_add_keyword)
            .setView(binding.root)
            .setPositiveButton(R.string.action_add_keyword) { _, _ ->
                val text = phrase.text.toString().trim()
                // A blank keyword is no keyword.
                if (text.isNotEmpty()) viewModel.addKeyword(FilterKeyword("", text, wholeWord.isChecked))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * DURATIONS must keep the order and length of R.array.filter_duration_names, because both are
     * indexed by spinner position.
     */
    companion object {
        /** The filter to edit, as JSON; absent: a new filter. */
        const val EXTRA_FILTER = "filter"

        /** The durations of R.array.filter_duration_names, in seconds (null: unchanged; 0: never). */
        val DURATIONS: List<Int?> = listOf(null, 0, 1800, 3600, 21600, 43200, 86400, 604800)

        /**
         * Pairs each filter context with its checkbox; onCreate wires a listener for every pair.
         */
        val CONTEXT_VIEWS: List<Pair<FilterContext, Int>> = listOf(
            FilterContext.HOME to R.id.filterContextHome,
            FilterContext.NOTIFICATIONS to R.id.filterContextNotifications,
            FilterContext.PUBLIC to R.id.filterContextPublic,
            FilterContext.THREAD to R.id.filterContextThread,
            FilterContext.ACCOUNT to R.id.filterContextAccount,
        )
    }
}
