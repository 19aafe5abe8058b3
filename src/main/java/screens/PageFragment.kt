package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The page a1.SuspendTask kind 20 keeps up to date (what the first commit's screen is, no file shows): it
 * shows the state its view model's [PageViewModel.uiState] holds, through app.compose2.j2_2 kind 2 (a null
 * state shows the page's [fallback]).
 */
class PageFragment : Fragment() {
    /** The state shown first. */
    @JvmField var initial: PageState? = null

    /** What a null state shows. */
    @JvmField var fallback: PageState? = null

    private var textView: TextView? = null

    fun getViewModel(): PageViewModel = ViewModelProvider(this)[PageViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { textView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        show(initial)
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = a1.SuspendTask(this, initial, fallback, null, 20) as suspend CoroutineScope.() -> Unit)
    }

    /** Shows [state] (nothing for null). */
    fun show(state: PageState?) {
        textView?.text = state?.text
    }

    override fun onDestroyView() {
        textView = null
        super.onDestroyView()
    }

    /** The page's state. */
    class PageViewModel : ViewModel() {
        @JvmField
        val uiState = MutableStateFlow<Any?>(null)
    }
}
