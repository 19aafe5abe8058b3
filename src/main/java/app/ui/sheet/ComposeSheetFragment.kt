package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.ui.listener.ListenerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of the composer: its content above a footer that stays at the sheet's bottom
 * edge, clear of the navigation bar.
 */
class ComposeSheetFragment : BottomSheetDialogFragment() {
    private var viewBinding: ComposeSheetBinding? = null

    /** The sheet's views, from onCreateView until onDestroyView. */
    val binding: ComposeSheetBinding
        get() = checkNotNull(viewBinding) { "ComposeSheetFragment has no view" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = ComposeSheetBinding.inflate(inflater, container)
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet pads itself and lifts its footer above the navigation bar (ListenerAdapter kind 6).
        ViewCompat.setOnApplyWindowInsetsListener(view, ListenerAdapter(6, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
