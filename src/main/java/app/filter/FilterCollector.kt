/*
 * Updates the filter edit screen from one stream of the view model, with the stream picked by
 * caseIndex. emit casts each value to the type that case expects, and it leaves views untouched
 * where they already show the value. The keyword list is rebuilt on every emission, and each row's
 * remove button calls back into the activity's view model.
 */
package app.filter

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.filters.EditFilterActivity
import com.fenbevex.calreno.entity.FilterKeyword
import filters.FilterAction
import filters.FilterContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows one state of the edit screen's view model (FilterEditObserver's cases): 0 the title, 1 the keywords
 * (a row each, with its remove button), 2 the action, 3 the duration, 4 the contexts.
 */
class FilterCollector(private val activity: EditFilterActivity, private val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // The title is compared first, so a title the field already shows leaves the field
            // untouched.
            0 -> if (activity.titleView.text.toString() != value) activity.titleView.setText(value as String)
            1 -> showKeywords(value as List<*>)
            // Any action other than HIDE checks the warn button.
            2 -> activity.findViewById<TextView>(
                if (value == FilterAction.HIDE) R.id.filterActionHide else R.id.filterActionWarn,
            )!!.let { (it as android.widget.RadioButton).isChecked = true }
            3 -> activity.showDuration(value as Int?)
            else -> {
                val on = value as List<*>
                for ((context, id) in EditFilterActivity.CONTEXT_VIEWS) {
                    val box = activity.findViewById<android.widget.CheckBox>(id)!!
                    // A box is changed only when its state differs from whether its context is in
                    // the emitted list.
                    if (box.isChecked != (context in on)) box.isChecked = context in on
                }
            }
        }
    }

    private fun showKeywords(keywords: List<*>) {
        val list = activity.findViewById<android.widget.LinearLayout>(R.id.keywords)!!
        // Every emission clears the container and inflates one row per keyword, so rows always
        // match the latest list.
        list.removeAllViews()
        for (keyword in keywords.map { it as FilterKeyword }) {
            val row = LayoutInflater.from(activity).inflate(R.layout.item_filter_keyword, list, false)
            row.findViewById<TextView>(R.id.keywordText)!!.text =
                if (keyword.wholeWord) activity.getString(R.string.filter_keyword_whole_word, keyword.keyword) else keyword.keyword
            // Each listener captures its own keyword, so a press removes only that row's keyword.
            row.findViewById<Button>(R.id.removeKeywordButton)!!.setOnClickListener { activity.viewModel.removeKeyword(keyword) }
            list.addView(row)
        }
    }

}
