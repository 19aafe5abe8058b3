package timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A list screen part: the rows its view model's [ListViewModel.updates] last held, one text each.
 * MultiStateCoroutine case 5 shows each new list as it comes (ListUpdateAction kind 1); the code shows no more
 * of what the rows are.
 */
open class ListFragment : Fragment() {
    val viewModel: ListViewModel by lazy { ViewModelProvider(this)[ListViewModel::class.java] }

    private var rows: ArrayAdapter<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList<String>())
        rows = adapter
        return ListView(requireContext()).also { it.adapter = adapter }
    }

    /** Shows [items] in place of the rows shown (none before the view exists). */
    fun show(items: List<String>) {
        rows?.run {
            clear()
            addAll(items)
        }
    }
}

/** The rows of a [ListFragment], newest list last. */
class ListViewModel : ViewModel() {
    val updates = MutableStateFlow<List<String>>(emptyList())
}
