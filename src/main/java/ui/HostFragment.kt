package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import events.SnackbarEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A fragment whose Compose content shows the snackbar its view model holds. */
open class HostFragment : Fragment() {
    val viewModel: HostViewModel by lazy { ViewModelProvider(this)[HostViewModel::class.java] }
}

/** Holds the snackbar the host shows until it is done with it. */
class HostViewModel : ViewModel() {
    private val snackbarFlow = MutableStateFlow<SnackbarEvent?>(null)

    val snackbar: StateFlow<SnackbarEvent?> = snackbarFlow

    /** The snackbar was shown and dismissed (or acted on): nothing is left to show. */
    fun clearSnackbar() {
        snackbarFlow.value = null
    }
}
