/*
 * Shows a status's edit history, reading the status id from the intent to build an
 * EditHistoryModel. While the activity is started it redraws one list from the model's state: a
 * message while loading or after a failure, and the versions once they load. Each row formats the
 * version's time and turns its HTML into styled text through DiffTagHandler. That handler pairs
 * each opening calreno-ins or calreno-del tag with its closing one, using a zero-width marker
 * span, and colours the run between them.
 */
package edits

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.StatusEdit
import kotlinx.coroutines.launch
import network.MastodonApi
import org.xml.sax.XMLReader
import java.text.DateFormat

/**
 * The edit history of a status (its id in the extra [EXTRA_STATUS_ID]): each version with the time it was
 * made, the text the diff inserted (calreno-ins) on a green ground and the text it deleted (calreno-del)
 * struck through on a red one.
 */
class ViewEditsActivity : AppCompatActivity() {
    /**
     * The factory runs only when the provider holds no EditHistoryModel for this activity, so a
     * recreated activity gets the same model and its loaded state instead of loading again; the
     * lazy read happens first inside the collector, which throws if the intent lacks the extra.
     */
    val viewModel: EditHistoryModel by lazy {
        val statusId = requireNotNull(intent.getStringExtra(EXTRA_STATUS_ID)) { "no status id" }
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val account = (application as CalrenoApplication).accountManager.activeAccount
                @Suppress("UNCHECKED_CAST")
                return EditHistoryModel(NetworkModule.create(MastodonApi::class.java, account), statusId) as T
            }
        }
        ViewModelProvider(this, factory)[EditHistoryModel::class.java]
    }

    /**
     * Both are assigned in onCreate before the collector starts; reading either earlier throws, as
     * they are lateinit.
     */
    lateinit var listView: ListView
        private set
    lateinit var messageText: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_edits)
        setTitle(R.string.title_edits)
        listView = findViewById(R.id.listView)!!
        messageText = findViewById(R.id.messageText)!!
        val adapter = EditAdapter()
        listView.adapter = adapter
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The adapter is cleared on every state so rows of an earlier state never stay;
                // uiState is a StateFlow, so each restart of collection re-emits the current
                // state, and without the clear the list would double.
                viewModel.uiState.collect { state ->
                    adapter.clear()
                    when (state) {
                        EditsLoading -> showMessage(getString(R.string.loading_edits))
                        is EditsLoaded -> {
                            adapter.addAll(state.edits)
                            showMessage(null)
                        }
                        is EditsFailed -> showMessage(getString(R.string.error_loading_edits, state.error.message))
                    }
                }
            }
        }
    }

    /**
     * Null hides the view with GONE, so it takes no space and the list fills the screen; any text
     * shows it.
     */
    private fun showMessage(message: String?) {
        messageText.text = message
        messageText.visibility = if (message == null) View.GONE else View.VISIBLE
    }

    /**
     * Resource 0 is never inflated by ArrayAdapter because getView is overridden and inflates
     * item_status_edit itself.
     */
    private inner class EditAdapter : ArrayAdapter<StatusEdit>(this, 0) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row keeps its old texts, so both fields are set on every bind.
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_status_edit, parent, false)
            val edit = getItem(position)!!
            view.findViewById<TextView>(R.id.editTime)!!.text =
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(edit.createdAt)
            view.findViewById<TextView>(R.id.editContent)!!.text = markedContent(edit.content)
            return view
        }
    }

    /** The version's HTML as text, its inserted and deleted runs marked. */
    fun markedContent(html: String): Spanned =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, DiffTagHandler(getColor(R.color.edit_inserted), getColor(R.color.edit_deleted))).trimEnd() as Spanned

    /** Marks the runs the diff wrapped in calreno-ins and calreno-del; other unknown tags are left as text. */
    private class DiffTagHandler(private val inserted: Int, private val deleted: Int) : Html.TagHandler {
        private class Open(val tag: String)

        /**
         * Html calls this for opening and closing tags it does not handle itself; the opening side
         * leaves a zero-length MARK_MARK span at the current end, which stays put while the tag's
         * text is appended after it.
         */
        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            if (tag != INSERTED && tag != DELETED) return
            if (opening) {
                output.setSpan(Open(tag), output.length, output.length, Spannable.SPAN_MARK_MARK)
                return
            }
            /**
             * The last marker with the same tag is the most recently opened one, so nested runs of
             * one kind close innermost first; a closing tag with no marker is ignored.
             */
            val open = output.getSpans(0, output.length, Open::class.java).lastOrNull { it.tag == tag } ?: return
            val start = output.getSpanStart(open)
            output.removeSpan(open)
            /**
             * An empty run gets no span.
             */
            if (start == output.length) return
            /**
             * Example: a marker set at length 10, then "old" appended, closes at length 13, so
             * 10..13 gets the colour; EXCLUSIVE_EXCLUSIVE keeps later text from growing the span.
             */
            output.setSpan(BackgroundColorSpan(if (tag == INSERTED) inserted else deleted), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (tag == DELETED) {
                output.setSpan(StrikethroughSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    companion object {
        /**
         * Callers must put the status id under this key, or the lazy view model fails its
         * requireNotNull.
         */
        const val EXTRA_STATUS_ID = "id"
        private const val INSERTED = "calreno-ins"
        private const val DELETED = "calreno-del"
    }
}
