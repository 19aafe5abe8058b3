package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
