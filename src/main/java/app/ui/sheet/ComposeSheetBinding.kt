/*
 * Binds the compose_sheet layout. inflate inflates it without attaching it, takes its root as a
 * ConstraintLayout, and finds the content and footer FrameLayouts by id. It throws
 * NullPointerException if either view is missing.
 */
package app.ui.sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R

/** The views of layout/compose_sheet. */
class ComposeSheetBinding(
    private val rootView: ConstraintLayout,
    @JvmField val content: FrameLayout,
    @JvmField val footer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ComposeSheetBinding {
            // attachToRoot is false, so the inflater returns the layout's own root, which the cast
            // needs. The caller, such as ComposeSheetFragment's onCreateView, attaches it.
            val root = inflater.inflate(R.layout.compose_sheet, parent, false) as ConstraintLayout
            return ComposeSheetBinding(root, root.findViewById<FrameLayout>(R.id.content)!!, root.findViewById<FrameLayout>(R.id.footer)!!)
        }
    }
}
