/*
 * Inflates the member-list layout and gathers its search field, its two recycler views and its
 * message view into one binding object. The companion's inflate builds the whole set at once, so
 * every field comes from the same inflated tree.
 */
package sheet

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.BackgroundMessageView

/** The views of layout/activity_list_members: the list's members, the account search and its results. */
class ListSheet(
    @JvmField val root: FrameLayout,
    @JvmField val searchView: EditText,
    @JvmField val accountsRecycler: RecyclerView,
    @JvmField val searchRecycler: RecyclerView,
    @JvmField val messageView: BackgroundMessageView,
) : ViewBinding {
    /**
     * Returns the same FrameLayout that inflate created, which meets the ViewBinding contract for
     * a binding's root view.
     */
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ListSheet {
            // The layout is inflated with no parent, so the caller must attach it. The cast throws
            // ClassCastException if the layout's root view is not a FrameLayout.
            val root = inflater.inflate(R.layout.activity_list_members, null, false) as FrameLayout
            // Each !! throws NullPointerException if an id is missing from the layout, so a
            // mismatch fails at inflate time and not on first use.
            return ListSheet(
                root, root.findViewById<EditText>(R.id.searchView)!!, root.findViewById<RecyclerView>(R.id.accountsRecycler)!!,
                root.findViewById<RecyclerView>(R.id.searchRecycler)!!, root.findViewById<BackgroundMessageView>(R.id.messageView)!!,
            )
        }
    }
}
