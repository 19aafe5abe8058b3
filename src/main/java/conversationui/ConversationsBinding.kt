/*
 * Holds the Direct tab's four views, looked up once by bind from the inflated fragment view. Each
 * lookup is asserted with !!, so bind throws a NullPointerException when the layout lacks one of
 * the ids.
 */
package conversationui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.BackgroundMessageView
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The Direct tab's views (layout fragment_conversations): the list, the progress indicator, the empty or error message. */
class ConversationsBinding(
    @JvmField val root: View,
    @JvmField val progressBar: CircularProgressIndicator,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val statusView: BackgroundMessageView,
) {
    companion object {
        /**
         * Lets Java callers write ConversationsBinding.bind(view) without going through Companion.
         */
        @JvmStatic
        fun bind(view: View) = ConversationsBinding(view, view.findViewById<CircularProgressIndicator>(R.id.progressBar)!!,
            view.findViewById<RecyclerView>(R.id.recyclerView)!!, view.findViewById<BackgroundMessageView>(R.id.statusView)!!)
    }
}
